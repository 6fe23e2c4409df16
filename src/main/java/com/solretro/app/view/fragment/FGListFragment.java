/*
 * Shows one tab of group-buying goods in a two-column staggered grid, paged by a timestamp cursor.
 * initData subscribes to FGListRx events, builds the request and loads the first page. Load-more
 * reuses the same request. showFGList stores the returned cursor and next-page flag on the
 * request, then replaces or appends items depending on isRefresh. A refresh event with refresh ==
 * 1 and a tab equal to this fragment's type restarts from the first page.
 */
package com.solretro.app.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.selvenor.base.Presenter;
import com.solretro.app.R;
import com.solretro.app.base.MySupportFragment;
import com.solretro.app.bean.FGListBean;
import com.solretro.app.bean.requestbody.FGListRe;
import com.solretro.app.bean.rxbus.FGListRx;
import com.solretro.app.presenter.FightGroupListPresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.view.CommodityDetFGActivity;
import com.solretro.app.view.contract.FGListView;
import com.solretro.app.view.adapter.FGListAdapter;
import com.solretro.app.widget.EmptyLoadingHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 拼团商品列表页面
 */

public class FGListFragment extends MySupportFragment implements FGListView {
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refresh_srl)
    SmartRefreshLayout mRefreshSrl;
    private Bundle extras;
    private FGListAdapter adapter;
    private int type;
    /**
     * Carries the paging state between calls: the type, the timestamp cursor and the next-page
     * flag returned by the last response.
     */
    private FGListRe request;
    /**
     * True while the pending response should replace the list. refreshList sets it to true, and
     * load-more sets it to false before sending its request.
     */
    private boolean isRefresh = true;

    public static FGListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        FGListFragment fragment = new FGListFragment();
        bundle.putInt("extra:type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fg_list;
    }

    @Override
    protected void initView(View rootView) {
        initRecycler();
    }

    @Override
    protected void initData() {
        // Subscribes before the first load, so a refresh event posted while that load is pending
        // is still received.
        registerRxBus();
        extras = new Bundle();
        request = new FGListRe();
        type = getArguments().getInt("extra:type");
        refreshList();
    }

    public void initRecycler() {
        mRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new FGListAdapter(R.layout.item_fg_list, null);
        View mEmptyView = new EmptyLoadingHelper(this)
                .setEmptyImage(R.mipmap.empty_unproduct)
                .setEmptyContent("暂未上架商品哦 ~")
                .getView();
        adapter.setEmptyView(mEmptyView);
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast relies on the adapter holding FGListBean list items, which only showFGList
            // supplies.
            FGListBean.DataBean.ListBean mIListBean = (FGListBean.DataBean.ListBean) this.adapter.getItem(position);
            extras.putInt("extra:goods_id", mIListBean.getGoodsId());
            launchActivity(CommodityDetFGActivity.class, extras);
        });
        //禁用下拉刷新功能
        mRefreshSrl.setEnableRefresh(false);
        // 加载
        mRefreshSrl.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            isRefresh = false;
            ((FightGroupListPresenter) presenter).loadFightGroupList(request);
            // Ends the load-more spinner after a fixed delay. showFGList only switches the footer
            // to its no-more-data state.
            refreshLayout.finishLoadMore(1000);
        });
    }

    public void refreshList() {
        isRefresh = true;
        request.setType(type);
        // Clears an earlier no-more-data state so load-more works again. Timestamp 0 with nextPage
        // true restarts paging from the first page.
        mRefreshSrl.resetNoMoreData();
        request.setTimestamp(0L);
        request.setNextPage(true);
        ((FightGroupListPresenter) presenter).loadFightGroupList(request);
    }

    private void registerRxBus() {
        RxBus.getInstance().subscribe(this, FGListRx.class, fgListRx -> {
            if (fgListRx.getRefresh() == 1) {
                // Matches the event's tab value against this fragment's type, not its page
                // position.
                if (type == fgListRx.getTab()) {
                    refreshList();
                }
            }
        }, throwable -> {

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the RxBus subscription made in initData so it does not outlive the fragment.
        RxBus.getInstance().unregister(this);
    }

    @Override
    protected Presenter newPresenter() {
        return createListPresenter();
    }

    protected FightGroupListPresenter createListPresenter() {
        return new FightGroupListPresenter();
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
    public void putValue(String key, Object value) {
    }

    @Override
    public void showFGList(FGListBean bean) {
        //是否还有下一页
        request.setTimestamp(bean.getData().getTimestamp());
        request.setNextPage(bean.getData().isNextPage());
        // On a refresh, the empty view's loading state is switched off before the new list
        // replaces the old one.
        if (isRefresh) {
            //刷新完毕，移除加载动画
            View emptyView = adapter.getEmptyView();
            if (emptyView != null) {
                EmptyLoadingHelper mLoadingHelper = new EmptyLoadingHelper(emptyView);
                mLoadingHelper.showLoading(false);
            }
            adapter.setNewData(bean.getData().getList());
        } else {
            // Appends the next page after the items already shown.
            adapter.addData(bean.getData().getList());
        }
        //全部加载完毕隐藏刷新
        if (!bean.getData().isNextPage()) {
            mRefreshSrl.finishLoadMoreWithNoMoreData();
        }
    }
}
