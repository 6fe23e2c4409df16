/*
 * Shows paged search results for goods or shops, with recommendations underneath. The
 * extra:search_type intent extra decides which adapters, layout managers and presenter calls are
 * used. A single SearchResultRe request object carries the shop id, keyword, paging timestamp and
 * next-page flag. The refresh and load-more paths send that object, and the show callbacks update
 * it from each response. The refreshing flag tells the callbacks whether to replace the list or
 * append to it. New searches typed here are saved to the history cache, and an RxBus event then
 * tells SearchActivity to reload its history.
 */
package com.solretro.app.view;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.util.KeyboardUtils;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.bean.RecommendBean;
import com.solretro.app.bean.RecommendPSBean;
import com.solretro.app.bean.SearchGoodsBean;
import com.solretro.app.bean.SearchShopPSBean;
import com.solretro.app.bean.requestbody.SearchResultRe;
import com.solretro.app.bean.rxbus.LoginRx;
import com.solretro.app.bean.rxbus.SearchResultRx;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.presenter.SearchGoodsPresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.view.adapter.RecommendAdapter;
import com.solretro.app.view.adapter.RecommendPSAdapter;
import com.solretro.app.view.adapter.SearchGoodsAdapter;
import com.solretro.app.view.adapter.SearchShopPSAdapter;
import com.solretro.app.view.contract.SearchView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseActivity<SearchGoodsPresenter> implements SearchView {
    @BindView(R.id.search_et)
    EditText mSearchEt;
    @BindView(R.id.search_result_rv)
    RecyclerView mSearchResultRv;
    @BindView(R.id.recommend_rv)
    RecyclerView mRecommendRv;
    @BindView(R.id.refresh_srl)
    SmartRefreshLayout mRefreshSrl;
    @BindView(R.id.empty_nsv)
    NestedScrollView mEmptyNsv;
    @BindView(R.id.empty_tip_tv)
    TextView mEmptyTipTv;
    /**
     * totalNumTv lives in the adapter header built by createHeaderView. It is only set once
     * initRecyclerViews has run for type 0 or 1.
     */
    private TextView totalNumTv;

    private SearchGoodsAdapter goodsAdapter;
    private RecommendAdapter recommendAdapter;
    private SearchShopPSAdapter shopAdapter;
    private RecommendPSAdapter recommendPsAdapter;
    /**
     * true means the next response replaces the list and updates the empty state; false means the
     * response is appended as a further page.
     */
    private boolean refreshing = true;
    /**
     * The same request object is reused for every page, so the cursor written by the response
     * callbacks carries over into the next load-more request.
     */
    private SearchResultRe requestBody;

    private List<String> historyList = new ArrayList<>();
    private String keyword;
    private Bundle bundle;
    private int searchType;
    private int shopId;
    /**
     * Set only when the user searches from this screen's box. The initial keyword came from
     * SearchActivity, which has already saved it.
     */
    private boolean needSaveHistory;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void initViews() {
        mSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // 搜索功能
                KeyboardUtils.hideKeyboard(v);
                keyword = mSearchEt.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    showToast("输入搜索关键字!");
                } else {
                    // The history save must happen inside refresh() before the post below. That
                    // way the cache already holds this keyword when SearchActivity reloads its
                    // history in response.
                    needSaveHistory = true;
                    refresh();

                    // Refresh value 1 is the code SearchActivity's subscriber reacts to, so the
                    // entry screen shows the same keyword and the updated history.
                    RxBus.getInstance().post(new SearchResultRx(1, keyword));
                }
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        subscribeLoginEvent();

        bundle = new Bundle();
        shopId = getIntent().getIntExtra("extra:shop_id", 0);
        searchType = getIntent().getIntExtra("extra:search_type", 0);

        // The request object must exist before initRecyclerViews and refresh, since both refresh
        // and the load-more listener use it.
        requestBody = new SearchResultRe();

        String historyJson = "";
        // 0 selects goods with a two-column staggered grid; 1 selects shops with a vertical list.
        // Any other value creates no adapters and loads nothing.
        if (searchType == 0) {
            mSearchEt.setHint("搜索你想要的商品");
            historyJson = CacheStore.getGoodsSearchHistory();
            presenter.loadRecommendGoods(2);
        } else if (searchType == 1) {
            mSearchEt.setHint("搜索你喜欢的店铺");
            historyJson = CacheStore.getShopSearchHistory();
            presenter.loadRecommendShops();
        }

        if (!TextUtils.isEmpty(historyJson)) {
            historyList = new Gson().fromJson(historyJson, List.class);
        }

        initRecyclerViews();

        // The keyword comes from the intent, and refresh() sends it without touching history,
        // because needSaveHistory is still false.
        keyword = getIntent().getStringExtra("extra:keyword");
        mSearchEt.setText(keyword);
        if (!TextUtils.isEmpty(keyword)) {
            mSearchEt.setSelection(keyword.length());
        }


        refresh();
    }

    /**
     * The result and recommendation lists get separate adapters per type. Only the result adapter
     * gets the header that holds the total-count text.
     */
    private void initRecyclerViews() {
        if (searchType == 0) {
            mSearchResultRv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            goodsAdapter = new SearchGoodsAdapter(R.layout.item_integral_mall, null);
            goodsAdapter.setHeaderView(createHeaderView());
            mSearchResultRv.setAdapter(goodsAdapter);
            goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The item is read from the adapter's data, and its id is written into the shared
                // bundle before launching the detail screen.
                SearchGoodsBean.DataBean.GoodsBean item = (SearchGoodsBean.DataBean.GoodsBean) goodsAdapter.getItem(position);
                // 商品详情
                bundle.putInt("extra:goods_id", item.getGoodsId());
                launchActivity(CommodityDetIActivity.class, bundle);
            });
            mRecommendRv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            recommendAdapter = new RecommendAdapter(2, R.layout.item_integral_mall, null);
            mRecommendRv.setAdapter(recommendAdapter);
            recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
                RecommendBean.DataBean.ListBean item = (RecommendBean.DataBean.ListBean) recommendAdapter.getItem(position);
                // 商品详情
                bundle.putInt("extra:goods_id", item.getGoodsId());
                launchActivity(CommodityDetIActivity.class, bundle);
                // Only a tap on a recommended goods item also closes this screen after launching
                // the detail page.
                finish();
            });
        } else if (searchType == 1) {
            mSearchResultRv.setLayoutManager(new LinearLayoutManager(this));
            shopAdapter = new SearchShopPSAdapter(R.layout.item_ps_list, null);
            shopAdapter.setHeaderView(createHeaderView());
            mSearchResultRv.setAdapter(shopAdapter);
            shopAdapter.setOnItemClickListener((adapter, view, position) -> {
                SearchShopPSBean.DataBean.ListBean item = (SearchShopPSBean.DataBean.ListBean) shopAdapter.getItem(position);
                // 店铺详情
                bundle.putInt("extra:shop_id", item.getShopId());
                launchActivity(ShopDetPActivity.class, bundle);
            });
            mRecommendRv.setLayoutManager(new LinearLayoutManager(this));
            recommendPsAdapter = new RecommendPSAdapter(R.layout.item_ps_list, null);
            mRecommendRv.setAdapter(recommendPsAdapter);
            recommendPsAdapter.setOnItemClickListener((adapter, view, position) -> {
                RecommendPSBean.DataBean.ListBean item = (RecommendPSBean.DataBean.ListBean) recommendPsAdapter.getItem(position);
                // 店铺详情
                bundle.putInt("extra:shop_id", item.getShopId());
                launchActivity(ShopDetPActivity.class, bundle);
            });
        }
        // 设置下拉刷新监听
        mRefreshSrl.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            refresh();
            // The refresh spinner is stopped after a fixed 1000 ms delay, whether or not the
            // response has arrived.
            refreshLayout.finishRefresh(1000);
        });
        // 设置上拉加载监听
        mRefreshSrl.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            // Load-more reuses requestBody unchanged, so it asks for the page after the timestamp
            // returned by the previous response.
            refreshing = false;
            if (searchType == 0) {
                presenter.searchGoods(requestBody);
            } else if (searchType == 1) {
                presenter.searchShops(requestBody);
            }
            refreshLayout.finishLoadMore(1000);
        });
    }



    private void refresh() {
        refreshing = true;
        // A new search restarts paging: it clears any earlier no-more-data state and resets the
        // cursor to timestamp 0 with nextPage true.
        mRefreshSrl.resetNoMoreData();
        requestBody.setTimestamp(0);
        requestBody.setNextPage(true);

        sendSearch();
    }

    private View createHeaderView() {
        // The header is inflated with no parent. The total-count view is kept so the response
        // callbacks can fill it in.
        View view = LayoutInflater.from(this).inflate(R.layout.head_goods_search, null);
        totalNumTv = view.findViewById(R.id.total_num_tv);
        return view;
    }

    private void sendSearch() {
        // The shop id and keyword are copied into the request on every send, so a changed keyword
        // takes effect on the next refresh.
        requestBody.setShopId(shopId);
        requestBody.setKeyword(keyword);
        if (searchType == 0) {
            presenter.searchGoods(requestBody);
        } else if (searchType == 1) {
            presenter.searchShops(requestBody);
        }

        // History handling matches SearchActivity: move a repeated keyword to the front, then keep
        // at most 10 entries. Example: [x, y] and a search for y gives [y, x].
        if (needSaveHistory) {
            if (historyList.contains(keyword)) {
                historyList.remove(keyword);
            }
            historyList.add(0, keyword);
            historyList = historyList.subList(0, historyList.size() <= 10 ? historyList.size() : 10);
            if (searchType == 0) {
                CacheStore.saveGoodsSearchHistory(historyList);
            } else if (searchType == 1) {
                CacheStore.saveShopSearchHistory(historyList);
            }
        }

        // Reset after each send, so paging and later refreshes never save history again until
        // another typed search.
        needSaveHistory = false;
    }


    @OnClick(R.id.left_iv)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_iv:
                KeyboardUtils.hideKeyboard(view);
                finish();
                break;
        }
    }

    private void subscribeLoginEvent() {
        RxBus.getInstance().subscribe(this, LoginRx.class, refresh -> {
            // Login events with refresh value 100 rerun the current search and reload the
            // recommendations for the current type.
            if (refresh.getRefresh() == 100) {
                refresh();

                if (searchType == 0) presenter.loadRecommendGoods(2); else if (searchType == 1) presenter.loadRecommendShops();
            }
        }, error -> {
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unsubscribe(this);
    }

    @Override
    protected SearchGoodsPresenter newPresenter() {
        return new SearchGoodsPresenter();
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
    public void showSearchGoods(SearchGoodsBean searchGoodsBean) {
        // The total count is rewritten on every page, including load-more responses.
        totalNumTv.setText("搜索结果，总共 " + searchGoodsBean.getData().getTotalNum() + " 条");
        // The returned timestamp and next-page flag become the cursor for the next load-more
        // request.
        requestBody.setTimestamp(searchGoodsBean.getData().getTimestamp());
        requestBody.setNextPage(searchGoodsBean.getData().isNextPage());

        // On a fresh search an empty page swaps the result list for the empty-state view, with the
        // keyword quoted in the tip. A non-empty page shows the list again.
        if (refreshing) {
            if (searchGoodsBean.getData().getGoods().size() > 0) {
                mEmptyNsv.setVisibility(View.GONE);
                mRefreshSrl.setVisibility(View.VISIBLE);
            } else {
                mEmptyNsv.setVisibility(View.VISIBLE);
                mRefreshSrl.setVisibility(View.GONE);
                mEmptyTipTv.setText("没有找到与 \"" + keyword + " \"相关的商品");
            }
            goodsAdapter.setNewData(searchGoodsBean.getData().getGoods());
        } else {
            goodsAdapter.addData(searchGoodsBean.getData().getGoods());
        }

        // 加载完毕
        if (!searchGoodsBean.getData().isNextPage()) {
            mRefreshSrl.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showRecommend(RecommendBean recommendBean) {
        recommendAdapter.setNewData(recommendBean.getData().getList());
    }

    @Override
    public void showSearchShops(SearchShopPSBean searchShopPSBean) {
        // The shop path mirrors showSearchGoods: it updates the count and cursor, then replaces or
        // appends the list and handles the empty state the same way.
        totalNumTv.setText("搜索结果，总共 " + searchShopPSBean.getData().getTotalNum() + " 条");
        requestBody.setTimestamp(searchShopPSBean.getData().getTimestamp());
        requestBody.setNextPage(searchShopPSBean.getData().isNextPage());

        if (refreshing) {
            if (searchShopPSBean.getData().getList().size() > 0) {
                mEmptyNsv.setVisibility(View.GONE);
                mRefreshSrl.setVisibility(View.VISIBLE);
            } else {
                mEmptyNsv.setVisibility(View.VISIBLE);
                mRefreshSrl.setVisibility(View.GONE);
                mEmptyTipTv.setText("没有找到与 \"" + keyword + " \"相关的店铺");
            }
            shopAdapter.setNewData(searchShopPSBean.getData().getList());
        } else {
            shopAdapter.addData(searchShopPSBean.getData().getList());
        }
        // 加载完毕
        if (!searchShopPSBean.getData().isNextPage()) {
            mRefreshSrl.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showRecommendPS(RecommendPSBean recommendPSBean) {
        recommendPsAdapter.setNewData(recommendPSBean.getData().getList());
    }
}
