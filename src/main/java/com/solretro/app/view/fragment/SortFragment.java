/*
 * Shows a two-pane category browser: a title list on one side, and on the other a list of sorts
 * for the selected title with a banner header. initView sizes the status bar spacer and builds
 * both lists. initData subscribes to SortRx events and asks SortPresenter for the titles.
 * showSortTitles keeps the response, fills the title list, shows the first title's cover and
 * requests its sorts, and showSorts fills the second list. Tapping a title, or a SortRx event with
 * refresh 1, selects a title, loads its sorts and swaps the banner image. onDestroy drops the
 * RxBus subscription.
 */
package com.solretro.app.view.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.base.Presenter;
import com.solretro.app.R;
import com.solretro.app.base.MyApplication;
import com.solretro.app.base.MySupportFragment;
import com.solretro.app.bean.SortBean;
import com.solretro.app.bean.SortTitleBean;
import com.solretro.app.bean.rxbus.SortRx;
import com.solretro.app.presenter.SortPresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.view.MainActivity;
import com.solretro.app.view.NewsActivity;
import com.solretro.app.view.SearchActivity;
import com.solretro.app.view.adapter.SortAdapter;
import com.solretro.app.view.adapter.SortTitleAdapter;
import com.solretro.app.view.contract.SortView;

public class SortFragment extends MySupportFragment implements SortView {
    @BindView(R.id.sort_title_rv)
    RecyclerView mSortTitleRv;
    @BindView(R.id.sort_rv)
    RecyclerView mSortRv;
    @BindView(R.id.statusbar)
    View mStatusbar;

    private SortTitleAdapter titleAdapter;
    private SortAdapter sortAdapter;
    /**
     * Set only in createHeaderView, so setupLists must run before any title load that passes it to
     * ImageLoader.
     */
    private ImageView bannerIv;
    /**
     * The last titles response; the RxBus handler reads it to jump back to the first title.
     */
    private SortTitleBean sortTitleBean;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    public static SortFragment newInstance() {
        Bundle bundle = new Bundle();
        SortFragment fragment = new SortFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sort;
    }

    @Override
    protected void initView(View view) {
        adjustStatusBar();
        setupLists();
    }

    @Override
    protected void initData() {
        registerRxBus();
        ((SortPresenter) presenter).loadSortTitles();
    }

    private void setupLists() {
        mSortTitleRv.setLayoutManager(new LinearLayoutManager(activity));
        titleAdapter = new SortTitleAdapter(R.layout.item_sort_title, null);
        mSortTitleRv.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener((adapter, view, position) -> {
            SortTitleBean.DataBean.ListBean listBean = (SortTitleBean.DataBean.ListBean) titleAdapter.getItem(position);
            // The click position excludes the header, but the selection uses the adapter position.
            // Example: with one header, tapping data item 2 selects position 3.
            titleAdapter.setSelectedPosition(position + titleAdapter.getHeaderLayoutCount());
            ((SortPresenter) presenter).loadSorts(listBean.getCategoryId());
            ImageLoader.loadImage(listBean.getCover(), bannerIv, R.mipmap.ic_sort_banner);
        });

        mSortRv.setLayoutManager(new LinearLayoutManager(activity));
        // The cast requires the hosting activity to be a MainActivity, or this line throws
        // ClassCastException.
        sortAdapter = new SortAdapter((MainActivity) activity, R.layout.item_sort, null);
        sortAdapter.setHeaderView(createHeaderView());
        mSortRv.setAdapter(sortAdapter);
    }

    private View createHeaderView() {
        View headerView = LayoutInflater.from(activity).inflate(R.layout.head_sort, null);
        bannerIv = (ImageView) headerView.findViewById(R.id.banner_iv);
        bannerIv.setOnClickListener(new SortClickListener(this));
        return headerView;
    }

    private void adjustStatusBar() {
        // Looks up the platform dimension by name; a result of 0 means it does not exist, and then
        // the spacer keeps its layout height.
        int resId = MyApplication.getAppContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            int statusBarHeight = MyApplication.getAppContext().getResources().getDimensionPixelSize(resId);
            // The cast assumes the spacer's parent is a ConstraintLayout.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mStatusbar.getLayoutParams();
            params.height = statusBarHeight;
            mStatusbar.setLayoutParams(params);
        }
        // Before Lollipop the spacer is hidden whatever its height.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mStatusbar.setVisibility(View.GONE);
        }

    }

    /**
     * One handler for both toolbar views, told apart by id; each opens its activity.
     */
    @OnClick({R.id.news_iv, R.id.search_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.news_iv:
                launchActivity(NewsActivity.class);
                break;
            case R.id.search_tv:
                launchActivity(SearchActivity.class);
                break;
            default:
                break;
        }
    }

    private void registerRxBus() {
        RxBus
                .getDefault()
                .subscribe(this, SortRx.class, rx -> {
                    // Only refresh value 1 acts: it scrolls to the top, selects the first title
                    // (offset by the header count) and reloads its sorts and cover, with a gray
                    // placeholder this time. Nothing happens until a titles response with at least
                    // one entry has been stored.
                    if (rx.getRefresh() == 1) {
                        if (sortTitleBean != null && sortTitleBean.getData() != null && sortTitleBean.getData().getList() != null && sortTitleBean.getData().getList().size() > 0) {
                            mSortTitleRv.scrollToPosition(0);
                            titleAdapter.setSelectedPosition(titleAdapter.getHeaderLayoutCount());
                            ((SortPresenter) presenter).loadSorts(sortTitleBean.getData().getList().get(0).getCategoryId());
                            ImageLoader.loadImage(sortTitleBean.getData().getList().get(0).getCover(), bannerIv, R.color.gray_f3f3f3);
                        }
                    }
                }, throwable -> {
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unsubscribe(this);
    }

    protected SortPresenter newPresenter() {
        return new SortPresenter();
    }

    @Override
    public void showSortTitles(SortTitleBean bean) {
        // Stored before the checks, so a null or empty response also replaces what the RxBus
        // handler later sees.
        sortTitleBean = bean;
        if (bean != null && bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
            ImageLoader.loadImage(bean.getData().getList().get(0).getCover(), bannerIv, R.mipmap.ic_sort_banner);
        }
        if (bean != null && bean.getData() != null) {
            // Runs when the list is null or empty too, which clears the title list.
            titleAdapter.setNewData(bean.getData().getList());
        }
        // The first title's sorts load automatically, without a tap.
        if (bean != null && bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
            ((SortPresenter) presenter).loadSorts(bean.getData().getList().get(0).getCategoryId());
        }
    }

    @Override
    public void showSorts(SortBean bean) {
        // Replaces the whole sort list with the response's entries.
        sortAdapter.setNewData(bean.getData().getList());
    }

    @Override
    public void putValue(String key, Object value) {

    }

    /**
     * Left empty, so errors and loading state from the presenter cause no UI change here.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
