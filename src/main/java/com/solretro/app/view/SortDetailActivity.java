/*
 * Shows a category's goods in a two-column staggered grid, paged by a request object. The request
 * carries the category id from the intent, plus a timestamp and a next-page flag copied from each
 * response. Pull-to-refresh and login events with refresh code 100 reset the request and reload
 * from the first page, while load-more reuses the stored values. The refreshing flag, set before
 * each request, tells showSortDetail whether to replace the list or append to it.
 */
package com.solretro.app.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.bean.SortDetailBean;
import com.solretro.app.bean.requestbody.SortDetailRe;
import com.solretro.app.bean.rxbus.LoginRx;
import com.solretro.app.presenter.SortDetailPresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.contract.SortDetailView;
import com.solretro.app.view.adapter.SortDetailAdapter;
import com.solretro.app.widget.EmptyLoadingHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 分类详情页
 */

public class SortDetailActivity extends BaseActivity<SortDetailPresenter> implements SortDetailView {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refresh_srl)
    SmartRefreshLayout mRefreshSrl;

    private TitleBar titleBarHelper;

    private int id;

    private String title;

    private SortDetailAdapter adapter;

    private SortDetailRe request;

    /**
     * Reused for every item click; each click overwrites the goods id before launching the detail
     * screen.
     */
    private Bundle bundle;

    /**
     * true means the next response replaces the list, false means it is appended.
     */
    private boolean refreshing = true;

    @Override
    protected SortDetailPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        titleBarHelper = new TitleBar(this);
        titleBarHelper.setLeftIcon(R.mipmap.arrow_golden_left).build();
    }

    @Override
    protected void initData() {
        subscribeLoginEvent();
        bundle = new Bundle();
        // -1 when the intent carries no id; it is sent unchanged as the category id.
        id = getIntent().getIntExtra("extra:id", -1);
        title = getIntent().getStringExtra("extra:name");
        titleBarHelper.setTitle(title);

        request = new SortDetailRe();
        request.setCategoryId(id);


        initRecycler();
    }

    private void initRecycler() {
        mRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The adapter starts with no data, so the empty view shows until the first response fills
        // the list.
        adapter = new SortDetailAdapter(R.layout.item_integral_mall, null);
        adapter.setEmptyView(new EmptyLoadingHelper(this)
                .setEmptyImage(R.mipmap.empty_unproduct)
                .setEmptyContent("暂未上架商品哦 ~").getView());
        mRecycler.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            SortDetailBean.DataBean.GoodsBean item = this.adapter.getItem(position);
            bundle.putInt("extra:goods_id", item.getGoodsId());
            launchActivity(CommodityDetIActivity.class, bundle);
        });

        mRefreshSrl.autoRefresh();

        mRefreshSrl.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            refreshData();
            // The indicator closes after 1000 ms whether or not the response has arrived.
            refreshLayout.finishRefresh(1000);
        });


        mRefreshSrl.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) refreshLayout -> {
            // Load-more keeps the timestamp and next-page values stored from the previous
            // response, so it asks for the following page.
            refreshing = false;
            presenter.loadSortDetail(request);
            refreshLayout.finishLoadMore(1000);
        });
    }

    /**
     * Timestamp 0 with nextPage true restarts paging from the beginning, and resetNoMoreData
     * re-enables load-more after an earlier last page.
     */
    private void refreshData() {
        refreshing = true;
        mRefreshSrl.resetNoMoreData();
        request.setTimestamp(0l);
        request.setNextPage(true);
        presenter.loadSortDetail(request);
    }

    private void subscribeLoginEvent() {
        RxBus.getDefault().subscribe(this, LoginRx.class, loginRx -> {
                    // Other refresh codes are ignored, and errors from the bus are swallowed.
                    if (loginRx.getRefresh() == 100) refreshData();
                }, throwable -> {
                }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the subscription made in subscribeLoginEvent.
        RxBus.getDefault().unsubscribe(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sort_detail;
    }

    protected SortDetailPresenter newPresenter() {
        return new SortDetailPresenter();
    }


    @Override
    public void showSortDetail(SortDetailBean sortDetail) {
        // The server's values are stored before the list changes, so the next load-more continues
        // after this page.
        request.setTimestamp(sortDetail.getData().getTimestamp());
        request.setNextPage(sortDetail.getData().isNextPage());

        if (refreshing) {
            View emptyView = adapter.getEmptyView();
            if (emptyView != null) {
                // Switches off the empty view's loading state, so a refresh that returns no goods
                // shows the empty message instead of a spinner.
                new EmptyLoadingHelper(emptyView).showLoading(false);
            }

            adapter.setNewData(sortDetail.getData().getGoods());
        } else {
            adapter.addData(sortDetail.getData().getGoods());
        }

        // Once the server reports no next page, load-more stays disabled until refreshData resets
        // it.
        if (!sortDetail.getData().isNextPage()) {
            mRefreshSrl.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void putValue(String key, Object obj) {

    }

    @Override
    public void showToast(String toast) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
