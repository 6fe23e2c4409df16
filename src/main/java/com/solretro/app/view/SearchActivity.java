/*
 * Search entry screen for either goods or shops, chosen by the extra:search_type intent extra. It
 * shows a locally cached search history and a server-provided list of popular terms as tag
 * layouts. Typing, tapping a history tag or tapping a popular tag all set keyword and call
 * search(). search() validates the keyword, opens SearchResultActivity, and moves the keyword to
 * the front of the cached history. An RxBus subscription lets the result screen push a new keyword
 * back, and this screen then reloads its history from the cache.
 */
package com.solretro.app.view;

import android.os.Bundle;
import android.support.constraint.Group;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.util.KeyboardUtils;
import com.selvenor.util.NetworkUtil;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.PopularSearchBean;
import com.solretro.app.bean.rxbus.SearchResultRx;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.presenter.PopularSearchPresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.view.contract.PopularSearchView;
import com.solretro.app.widget.ClearableEditTextWithIcon;
import com.solretro.app.widget.flowlayout.TagAdapter;
import com.solretro.app.widget.flowlayout.TagFlowLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<PopularSearchPresenter> implements PopularSearchView {
    @BindView(R.id.search_et)
    ClearableEditTextWithIcon mSearchEt;
    @BindView(R.id.history_record_tfl)
    TagFlowLayout mHistoryRecordTfl;
    @BindView(R.id.history_record_gp)
    Group mHistoryRecordGp;
    @BindView(R.id.popular_search_tfl)
    TagFlowLayout mPopularSearchTfl;

    /**
     * historyList is the list the history adapter displays. search() and the RxBus handler replace
     * or refill it and then hand it back to the adapter.
     */
    private TagAdapter historyAdapter;
    private List<String> historyList = new ArrayList<>();
    /**
     * One Bundle is reused for every launch, so each search overwrites the same three keys before
     * starting SearchResultActivity.
     */
    private Bundle bundle;
    private String keyword;
    private int searchType;
    private int shopId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {

        // The subscription is registered before any view state is loaded and is released in
        // onDestroy.
        subscribeSearchResult();

        bundle = new Bundle();
        // Missing extras default to 0, which means no shop filter and a goods search.
        shopId = getIntent().getIntExtra("extra:shop_id", 0);
        searchType = getIntent().getIntExtra("extra:search_type", 0);

        String historyJson = "";
        // searchType 0 uses goods history and the popular-search request. 1 uses shop history and
        // the hot-search request. Any other value leaves the hint, history and tag list unset.
        if (searchType == 0) {
            mSearchEt.setHint("搜索你想要的商品");
            historyJson = CacheStore.getGoodsSearchHistory();
            presenter.loadPopularSearch();
        } else if (searchType == 1) {
            mSearchEt.setHint("搜索你喜欢的店铺");
            historyJson = CacheStore.getShopSearchHistory();
            presenter.loadHotSearch();
        }

        if (!TextUtils.isEmpty(historyJson)) {
            // Gson parses the cached JSON into a raw List; the click handlers treat its entries as
            // Strings.
            historyList = new Gson().fromJson(historyJson, List.class);
        }

        // The history group stays hidden until search() or the RxBus handler shows it.
        if (historyList.size() == 0) {
            mHistoryRecordGp.setVisibility(View.GONE);
        }

        initHistoryView();

        // Both the IME search action and a hardware Enter key start a search. Returning true
        // consumes the event, so the keyboard does not act on it again.
        mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // 搜索功能
                KeyboardUtils.hideKeyboard(v);
                keyword = mSearchEt.getText().toString().trim();
                search();
                return true;
            }
            return false;
        });

    }

    private void initHistoryView() {
        LayoutInflater mInflater = getLayoutInflater();
        // The adapter is built around the historyList instance current at this point. Later
        // changes reach it only through setData.
        historyAdapter = new SearchPopularTagAdapter(this, historyList, mInflater);
        mHistoryRecordTfl.setOnTagClickListener((view, position, parent) -> {
            // A tapped tag fills the box, puts the cursor at the end, and searches exactly as
            // typed input would.
            keyword = (String) historyAdapter.getItem(position);
            mSearchEt.setText(keyword);
            if (!TextUtils.isEmpty(keyword)) {
                mSearchEt.setSelection(keyword.length());
            }
            search();
            return false;
        });
        mHistoryRecordTfl.setAdapter(historyAdapter);
    }

    /**
     * Called only from the view-contract callback, each time popular terms arrive. A new adapter
     * replaces any earlier one.
     */
    private void showPopularSearch(List<PopularSearchBean.DataBean.HotSearchBean> mPopularSearchList) {

        LayoutInflater mInflater = getLayoutInflater();
        TagAdapter popularAdapter = new SearchHotSearchTagAdapter(this, mPopularSearchList, mInflater);
        mPopularSearchTfl.setOnTagClickListener((view, position, parent) -> {
            keyword = ((PopularSearchBean.DataBean.HotSearchBean) popularAdapter.getItem(position)).getName();
            mSearchEt.setText(keyword);
            if (!TextUtils.isEmpty(keyword)) {
                mSearchEt.setSelection(keyword.length());
            }
            search();
            return false;
        });
        mPopularSearchTfl.setAdapter(popularAdapter);

    }

    private void search() {
        // An empty keyword, or no network, shows a toast and returns before anything is launched
        // or saved.
        if (TextUtils.isEmpty(keyword)) {
            showToast("输入搜索关键字!");
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(MyApplication.getAppContext())) {
            showToast("当前无网络！");
            return;
        }
        bundle.putInt("extra:search_type", searchType);
        bundle.putInt("extra:shop_id", shopId);
        bundle.putString("extra:keyword", keyword);
        launchActivity(SearchResultActivity.class, bundle);

        // Moves a repeated keyword to the front instead of duplicating it. Example: history [a, b,
        // c] and a search for b gives [b, a, c].
        if (historyList.contains(keyword)) {
            historyList.remove(keyword);
        }
        historyList.add(0, keyword);
        // Caps the history at 10 entries. An 11th entry pushes the oldest one out, at index 10.
        historyList = historyList.subList(0, historyList.size() <= 10 ? historyList.size() : 10);
        if (searchType == 0) {
            CacheStore.saveGoodsSearchHistory(historyList);
        } else if (searchType == 1) {
            CacheStore.saveShopSearchHistory(historyList);
        }
        // The adapter is given the trimmed list, since subList created a new list object.
        historyAdapter.setData(historyList);
        historyAdapter.notifyDataChanged();
        mHistoryRecordGp.setVisibility(View.VISIBLE);
    }


    /**
     * One handler serves the back arrow, the search button and the delete-history icon, dispatched
     * by view id.
     */
    @OnClick({R.id.left_iv, R.id.search_tv, R.id.record_delete_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_iv:
                KeyboardUtils.hideKeyboard(view);
                finish();
                break;
            case R.id.search_tv:
                KeyboardUtils.hideKeyboard(view);
                keyword = mSearchEt.getText().toString().trim();
                search();
                break;
            case R.id.record_delete_iv:
                //清除本地数据
                historyList.clear();
                if (searchType == 0) {
                    CacheStore.clearGoodsSearchHistory();
                } else if (searchType == 1) {
                    CacheStore.clearShopSearchHistory();
                }
                mHistoryRecordGp.setVisibility(View.GONE);
                historyAdapter.notifyDataChanged();
                break;
        }
    }

    private void subscribeSearchResult() {
        RxBus.getInstance().subscribe(this, SearchResultRx.class, search -> {
            // Only events with refresh value 1 are handled; SearchResultActivity posts them when
            // the user searches again from there. Other values are ignored.
            if (search.getRefresh() == 1) {
                keyword = search.getKeyword();
                mSearchEt.setText(keyword);
                if (!TextUtils.isEmpty(keyword)) {
                    mSearchEt.setSelection(keyword.length());
                }
                // The history is rebuilt from the cache rather than updated in memory, because the
                // result screen has already saved the new keyword there.
                historyList.clear();
                String historyJson = "";
                if (searchType == 0) {
                    historyJson = CacheStore.getGoodsSearchHistory();
                } else if (searchType == 1) {
                    historyJson = CacheStore.getShopSearchHistory();
                }
                if (!TextUtils.isEmpty(historyJson)) {
                    historyList.addAll(new Gson().fromJson(historyJson, List.class));
                }
                historyAdapter.setData(historyList);
                historyAdapter.notifyDataChanged();
                mHistoryRecordGp.setVisibility(View.VISIBLE);
            }
        }, error -> {
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing here stops the RxBus from calling back into a destroyed activity.
        RxBus.getInstance().unsubscribe(this);
    }

    @Override
    protected PopularSearchPresenter newPresenter() {
        return new PopularSearchPresenter();
    }

    @Override
    public void putValue(String data, Object obj) {

    }

    @Override
    public void showToast(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showPopularSearch(PopularSearchBean popularSearchBean) {
        // Unwraps the response and passes only the hot-search list to the private overload that
        // builds the tags.
        showPopularSearch(popularSearchBean.getData().getHotSearch());
    }
}
