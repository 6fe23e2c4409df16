/*
 * Lists after-sale orders in a pull-to-refresh RecyclerView with paging. A BaseListRe request
 * carries the paging cursor. reloadFirstPage resets it, load-more reuses whatever showAfterSale
 * last stored, and showAfterSale replaces or appends rows depending on the firstPage flag. Item
 * and child clicks open detail, logistics or shop screens through one shared Bundle. An RxBus
 * subscription made in initData reloads the first page when an AfterSaleDetailRx event carries
 * refresh 1, and onDestroy removes that subscription.
 */
package com.solretro.app.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.selvenor.base.Presenter;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.bean.AfterSaleBean;
import com.solretro.app.bean.requestbody.Base.BaseListRe;
import com.solretro.app.bean.rxbus.AfterSaleDetailRx;
import com.solretro.app.presenter.AfterSaleListPresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.contract.AfterSaleView;
import com.solretro.app.view.adapter.AfterSaleAdapter;
import com.solretro.app.widget.EmptyLoadingHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Des:售后单
 */

public class AfterSaleActivity extends BaseActivity implements AfterSaleView {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refresh_srl)
    SmartRefreshLayout mRefreshSrl;

    private AfterSaleAdapter adapter;
    /**
     * Holds paging state between requests: the timestamp and nextPage values are copied from each
     * response.
     */
    private BaseListRe listRequest;
    /**
     * Shared by all launches, so keys from earlier clicks stay in it; for example, a shop click
     * after an operate click still carries extra:refund_id and extra:type.
     */
    private Bundle extras;
    /**
     * True when the next response should replace the list and false when it should be appended;
     * the refresh and load-more paths set it before requesting.
     */
    private boolean firstPage = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_sale;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    protected AfterSaleListPresenter newPresenter() {
        return new AfterSaleListPresenter();
    }

    @Override
    protected void initViews() {
        new TitleBar(this).setLeftImage(R.mipmap.arrow_golden_left)
                .setTitle("退款/售后")
                .build();
    }

    @Override
    protected void initData() {
        subscribeDetailRefresh();
        extras = new Bundle();
        // listRequest must exist before setupList, whose refresh and load-more listeners pass it
        // to the presenter.
        listRequest = new BaseListRe();
        setupList();
    }

    private void setupList() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; rows arrive only through showAfterSale.
        adapter = new AfterSaleAdapter(R.layout.item_after_sale, null);
        adapter.setEmptyView(new EmptyLoadingHelper(this)
                .setEmptyImage(R.mipmap.empty_aftersale_undata)
                .setEmptyContent("暂无售后订单 ~")
                .getView());
        mRecycler.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            AfterSaleBean.DataBean.ListBean item = (AfterSaleBean.DataBean.ListBean) adapter.getItem(position);
            extras.putString("extra:refund_id", item.getRefundId());
            launchActivity(AfterSaleDetailActivity.class, extras);
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            final AfterSaleBean.DataBean.ListBean item = (AfterSaleBean.DataBean.ListBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.operate_tv:
                    extras.putString("extra:refund_id", item.getRefundId());
                    extras.putInt("extra:type", 3);
                    launchActivity(LogisticInfoActivity.class, extras);
                    break;

                case R.id.name_tv:
                    // A goodsType of 1 opens ShopDetActivity; 2 opens PeripheryActivity and then
                    // ShopDetPActivity; any other value stores extra:shop_id but launches nothing.
                    int type = item.getGoodsType();
                    extras.putInt("extra:shop_id", item.getShopId());
                    if(type == 1)
                        launchActivity(ShopDetActivity.class, extras);
                    else if(type == 2){
                        // PeripheryActivity is launched without the extras bundle, and only
                        // ShopDetPActivity receives the shop id.
                        launchActivity(PeripheryActivity.class);
                        launchActivity(ShopDetPActivity.class, extras);
                    }
                    break;
            }
        });

        // Starts the initial pull-to-refresh, which loads the first page through the refresh
        // listener registered next.
        mRefreshSrl.autoRefresh();
        //下拉刷新
        mRefreshSrl.setOnRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) refreshlayout -> {
            reloadFirstPage();
            // Ends the refresh animation after 1000 ms whether or not the response has arrived.
            refreshlayout.finishRefresh(1000);
        });
        //加载更多
        mRefreshSrl.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) refreshlayout -> {
            // Marks the coming response as a later page so showAfterSale appends it; listRequest
            // still holds the cursor from the last response.
            firstPage = false;
            ((AfterSaleListPresenter) presenter).loadAfterSales(listRequest);
            refreshlayout.finishLoadMore(1000);
        });
    }

    /**
     * Resets paging to the start, with timestamp 0 and nextPage true, and clears the no-more-data
     * state so load-more works again after the list had ended.
     */
    private void reloadFirstPage() {
        firstPage = true;
        mRefreshSrl.resetNoMoreData();
        listRequest.setTimestamp(0L);
        listRequest.setNextPage(true);
        ((AfterSaleListPresenter) presenter).loadAfterSales(listRequest);
    }

    // Reloads the list when an after-sale detail screen asks for a refresh
    private void subscribeDetailRefresh() {
        RxBus.getInstance().subscribe(this, AfterSaleDetailRx.class, rx -> {
            // Only refresh == 1 triggers a reload; other values are ignored, and the empty error
            // handler swallows failures.
            if(rx.getRefresh() == 1){
                reloadFirstPage();
            }
        }, throwable -> {
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the bus subscription registered under this activity, so no reloads run after the
        // screen is destroyed.
        RxBus.getInstance().unsubscribe(this);
    }

    @Override
    public void showAfterSale(AfterSaleBean listBeans) {
        // The cursor is stored before rendering so the next load-more continues from it; a
        // response with nextPage false makes the following request carry nextPage false.
        listRequest.setTimestamp(listBeans.getData().getTimestamp());
        listRequest.setNextPage(listBeans.getData().isNextPage());
        if(firstPage){
            // On a first page, the empty view's loading state is turned off before the list is
            // replaced.
            View emptyView = adapter.getEmptyView();
            if(emptyView != null){
                new EmptyLoadingHelper(emptyView).showLoading(false);
            }
            adapter.setNewData(listBeans.getData().getList());
        } else {
            adapter.addData(listBeans.getData().getList());
        }

        // When the response reports no next page, load-more stays disabled until reloadFirstPage
        // resets it.
        if(!listBeans.getData().isNextPage()){
            mRefreshSrl.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void putValue(String type, Object data) {

    }
}
