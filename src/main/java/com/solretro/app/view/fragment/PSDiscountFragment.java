/*
 * Shows one shop's discount items in a paged list that can only load more, and opens an item's
 * detail screen when it is tapped. initData builds one request for the shop with type 1, sets up
 * the list and calls loadFirstPage, which rewinds the request's paging fields and asks
 * ShopFooterPresenter for data. Results arrive in showShopDetFooter, which writes the returned
 * timestamp and next-page flag back into the same request, so each load-more continues from the
 * last page. isFirstPage decides whether a result replaces or extends the list.
 */
package com.solretro.app.view.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.selvenor.base.Presenter;
import com.solretro.app.R;
import com.solretro.app.base.MyApplication;
import com.solretro.app.base.MySupportFragment;
import com.solretro.app.bean.ShopDetFooterPBean;
import com.solretro.app.bean.requestbody.ShopDetFooterPRe;
import com.solretro.app.bean.rxbus.ShopDetFooterPRx;
import com.solretro.app.presenter.ShopFooterPresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.view.CommodityDetPActivity;
import com.solretro.app.view.contract.ShopDetFooterView;
import com.solretro.app.view.adapter.PSDiscountAdapter;
import com.solretro.app.widget.EmptyLoadingHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class PSDiscountFragment extends MySupportFragment implements ShopDetFooterView {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refresh_srl)
    SmartRefreshLayout mRefreshSrl;

    private PSDiscountAdapter adapter;

    /**
     * Shared by first-page and load-more calls; its timestamp and next-page fields act as the
     * paging cursor.
     */
    private ShopDetFooterPRe request;
    /**
     * Reused for every tap; each click overwrites the goods id key before launching.
     */
    private Bundle extras;

    private int shopId;
    /**
     * Set by whichever call issued the pending request, and read by showShopDetFooter to choose
     * between replacing and appending.
     */
    private boolean isFirstPage = true;

    /**
     * Whatever newPresenter returns is later cast to ShopFooterPresenter, so an override must
     * return that type.
     */
    @Override
    protected Presenter createPresenter() {
        Presenter resultPresenter = newPresenter();
        return resultPresenter;
    }

    /**
     * initData reads the shop id back from these arguments, so instances should come from this
     * factory.
     */
    public static PSDiscountFragment newInstance(int shopId) {
        Bundle bundle = new Bundle();
        PSDiscountFragment fragment = new PSDiscountFragment();
        bundle.putInt("extra:shop_id", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ps_discount;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initData() {

        registerRxBus();

        extras = new Bundle();

        // Bundle.getInt yields 0 when the key is absent, so the request would then carry shop id
        // 0.
        shopId = getArguments().getInt("extra:shop_id");

        request = new ShopDetFooterPRe();
        request.setShopId(shopId);
        // Type 1 is what sets this request apart from the evaluate (2) and recommend (3)
        // fragments, which share this request class and presenter.
        request.setType(1);

        // initList must come first, because loadFirstPage touches mRefreshSrl and the result
        // handler fills the adapter created there.
        initList();
        loadFirstPage();
    }

    @Override
    public void putValue(String tag, Object value) {

    }

    @Override
    public void showToast(String msg) {

    }

    public void initList() {

        mRecycler.setLayoutManager(new LinearLayoutManager(activity));

        // Starts with no rows; data appears only once showShopDetFooter calls setNewData.
        adapter = new PSDiscountAdapter(R.layout.item_ps_discount, null);
        adapter.setEmptyView(new EmptyLoadingHelper(this).setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(),R.color.white)).setEmptyImage(R.mipmap.empty_unproduct).setEmptyContent("暂无优惠，正在筹备中哦 ~").getView());
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter,view,position) -> {
            ShopDetFooterPBean.DataBean.ListBean bean = (ShopDetFooterPBean.DataBean.ListBean) adapter.getItem(position);
            extras.putInt("extra:goods_id", bean.getGoodsId());
            launchActivity(CommodityDetPActivity.class, extras);
        });

        // Pull-to-refresh is off, so the first page is reloaded only through the RxBus event.
        mRefreshSrl.setEnableRefresh(false);
        mRefreshSrl.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            // Marks the coming result as a follow-on page so it is appended.
            isFirstPage = false;
            ((ShopFooterPresenter) presenter).loadShopFooter(request);
            // The footer closes after 1000 ms whether or not the result has arrived.
            refreshLayout.finishLoadMore(1000);
        });
    }

    /**
     * Timestamp 0 with next-page true starts the list over; resetNoMoreData re-enables load-more
     * after an earlier last page disabled it.
     */
    public void loadFirstPage() {
        isFirstPage = true;

        mRefreshSrl.resetNoMoreData();
        request.setTimestamp(0l);
        request.setNextPage(true);
        ((ShopFooterPresenter) presenter).loadShopFooter(request);
    }

    private void registerRxBus() {

        // Reloads only for events with refresh 1 and tab 0; all other events and any errors are
        // ignored.
        RxBus.getInstance().register(this,ShopDetFooterPRx.class,rx -> {

            if (rx.getRefresh() == 1) {
                if (rx.getTab() == 0) {
                    loadFirstPage();
                }
            }

        },e -> {

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscription from registerRxBus so events no longer call loadFirstPage after
        // destruction.
        RxBus.getInstance().unregister(this);
    }

    protected ShopFooterPresenter newPresenter() {
        return new ShopFooterPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showShopDetFooter(ShopDetFooterPBean bean) {

        // For example, a result with timestamp 1500 and next-page true makes the next load-more
        // send exactly those values.
        request.setTimestamp(bean.getData().getTimestamp());
        request.setNextPage(bean.getData().isNextPage());

        if (isFirstPage) {
            // On a first page, the empty view's loading display is turned off before the data is
            // replaced.
            EmptyLoadingHelper emptyLoadingHelper = null;
            View empty = adapter.getEmptyView();
            if (empty != null) {
                emptyLoadingHelper = new EmptyLoadingHelper(empty);
                emptyLoadingHelper.showLoading(false);
            }

            adapter.setNewData(bean.getData().getList());
        } else {

            adapter.addData(bean.getData().getList());

        }

        // Load-more stays disabled until loadFirstPage calls resetNoMoreData.
        if (!bean.getData().isNextPage()) {
            mRefreshSrl.finishLoadMoreWithNoMoreData();
        }

    }
}
