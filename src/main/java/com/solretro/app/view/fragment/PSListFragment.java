/*
 * Lists nearby shops for one category, identified by the type argument, in a paged list that can
 * only load more, and opens a shop's detail screen on tap. initView builds the list; initData
 * creates the request and calls loadFirstPage, which fills in the category and the cached latitude
 * and longitude, resets paging and calls PSListPresenter. showPSList copies the returned timestamp
 * and next-page flag into the same request and replaces or appends rows according to isFirstPage.
 * RxBus events reload one tab whose type matches, or every tab at once.
 */
package com.solretro.app.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.selvenor.base.Presenter;
import com.orhanobut.logger.Logger;
import com.solretro.app.R;
import com.solretro.app.base.MySupportFragment;
import com.solretro.app.bean.PSListBean;
import com.solretro.app.bean.requestbody.PSListRe;
import com.solretro.app.bean.rxbus.PSListRx;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.presenter.PSListPresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.view.ShopDetPActivity;
import com.solretro.app.view.contract.PSListView;
import com.solretro.app.view.adapter.PSListAdapter;
import com.solretro.app.widget.EmptyLoadingHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class PSListFragment extends MySupportFragment implements PSListView {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refresh_srl)
    SmartRefreshLayout mRefreshSrl;

    private PSListAdapter adapter;

    /**
     * Shared cursor for all pages; showPSList rewrites its timestamp and next-page fields after
     * each result.
     */
    private PSListRe request;
    private Bundle extras;

    private boolean isFirstPage = true;

    /**
     * Serves both as the category id sent to the server and as the tab number matched against
     * PSListRx events.
     */
    private int type;

    /**
     * The result is cast to PSListPresenter when requests are sent, so newPresenter overrides must
     * return that type.
     */
    @Override
    protected Presenter createPresenter() {
        Presenter resultPresenter = newPresenter();
        return resultPresenter;
    }

    public static PSListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        PSListFragment fragment = new PSListFragment();
        bundle.putInt("extra:type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fg_list;
    }

    @Override
    protected void initView(View rootView) {
        // The list is set up here rather than in initData, so the adapter and refresh layout are
        // ready before initData's first request.
        initList();
    }

    @Override
    protected void initData() {

        registerRxBus();

        extras = new Bundle();

        request = new PSListRe();
        // A missing argument gives 0, which then serves as both the category and the tab number.
        type = getArguments().getInt("extra:type");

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
        // Starts empty; showPSList supplies all rows.
        adapter = new PSListAdapter(R.layout.item_ps_list, null);
        // Unlike the shop-detail tabs, this empty view keeps its default background.
        adapter.setEmptyView(new EmptyLoadingHelper(this).setEmptyImage(R.mipmap.empty_unshop).setEmptyContent("附近暂无此类店铺，敬请期待哦 ~").getView());
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter,view,position) -> {
            // Reads from the adapter's data list directly, so position must index that list.
            PSListBean.DataBean.ListBean bean = (PSListBean.DataBean.ListBean) adapter.getData().get(position);
            extras.putInt("extra:shop_id",bean.getShopId());
            launchActivity(ShopDetPActivity.class,extras);
        });

        // Pull-to-refresh is disabled; a fresh first page comes only from RxBus events.
        mRefreshSrl.setEnableRefresh(false);
        // Flags the coming result as a follow-on page and resends the request with the cursor from
        // the last result.
        mRefreshSrl.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            isFirstPage = false;
            ((PSListPresenter) presenter).getPSList(request);
            // The footer is closed after 1000 ms regardless of when the result arrives.
            refreshLayout.finishLoadMore(1000);
        });
    }

    /**
     * Re-reads location from CacheStore on every first-page load, so a reload uses the latest
     * cached coordinates.
     */
    public void loadFirstPage() {
        isFirstPage = true;

        request.setCategoryId(type);
        request.setLat(CacheStore.getLocation("cache:lat"));
        request.setLng(CacheStore.getLocation("cache:lng"));

        mRefreshSrl.resetNoMoreData();
        // Timestamp 0 and next-page true start paging over, and resetNoMoreData re-enables
        // load-more.
        request.setTimestamp(0l);
        request.setNextPage(true);
        ((PSListPresenter)presenter).getPSList(request);
    }

    private void registerRxBus() {

        // With refresh 1, only the tab whose type equals the event's tab reloads; with refresh 2,
        // every registered list reloads; other values do nothing.
        RxBus.getInstance().register(this,PSListRx.class,rx -> {
            if (rx.getRefresh() == 1) { // 该Fragment刷新
                if (type == rx.getTab()) {
                    loadFirstPage();
                }
            } else if (rx.getRefresh() == 2) { // 全部刷新
                loadFirstPage();
            }
        },e -> {

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscription so refresh events no longer reach this fragment after
        // destruction.
        RxBus.getInstance().unregister(this);
    }

    protected PSListPresenter newPresenter() {
        return new PSListPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showPSList(PSListBean bean) {

        Logger.e("psListSuc>>" + type);

        // For example, a result with timestamp 1500 and next-page true makes the next load-more
        // send timestamp 1500.
        request.setTimestamp(bean.getData().getTimestamp());
        request.setNextPage(bean.getData().isNextPage());

        // A first page switches the empty view's loading display off and replaces the rows; later
        // pages append.
        if (isFirstPage) {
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

        // Stops further load-more until loadFirstPage resets it.
        if (!bean.getData().isNextPage()) {
            mRefreshSrl.finishLoadMoreWithNoMoreData();
        }

    }
}
