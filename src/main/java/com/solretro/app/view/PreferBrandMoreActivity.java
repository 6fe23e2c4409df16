/*
 * Shows a three-column grid of preferred brands with pull-to-refresh and paging, and opens a
 * business detail screen for the tapped shop. initData creates the request and the Bundle, then
 * initRecycler wires the adapter and the SmartRefreshLayout callbacks. A refresh runs reloadData,
 * which resets the request's timestamp and next-page flag; a load-more sends the request as the
 * last response left it. onListLoaded writes the returned cursor back into that same request and
 * replaces or appends the shop list depending on the refreshing flag.
 */
package com.solretro.app.view;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.bean.PreferBrandMoreBean;
import com.solretro.app.bean.requestbody.Base.BaseListRe;
import com.solretro.app.presenter.PreferBrandMorePresenter;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.contract.PreferBrandMoreView;
import com.solretro.app.view.adapter.PreferBrandMoreAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * @describe 更多优选品牌
 */
public class PreferBrandMoreActivity extends BaseActivity implements PreferBrandMoreView {
    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    @BindView(R.id.refresh_srl)
    SmartRefreshLayout mRefreshSrl;

    private PreferBrandMoreAdapter adapter;

    /**
     * One Bundle reused for every tap; only the shop id key is written, overwriting the previous
     * value.
     */
    private Bundle extras;

    /**
     * True while the next response should replace the grid, false after a load-more so the
     * response is appended.
     */
    private boolean refreshing = true;

    /**
     * Shared paging cursor between reloadData, the load-more callback and onListLoaded.
     */
    private BaseListRe listRequest;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_prefer_brand_more;
    }


    @Override
    protected BasePresenter getPresenter() {
        // Builds a new PreferBrandMorePresenter on each call; presenter is later cast to that
        // type.
        return createPresenter();
    }

    @Override
    protected void initViews() {
        new TitleBar(this)
                .setLeftIcon(R.mipmap.ic_gray_left)
                .setTitle("优选品牌")
                .build();
    }

    @Override
    protected void initData() {
        // Both must exist before initRecycler registers callbacks that use them.
        extras = new Bundle();
        listRequest = new BaseListRe();

        initRecycler();

    }


    private void initRecycler() {
        // Three items per row.
        mRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PreferBrandMoreAdapter(R.layout.item_prefer_brand, null);
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            //要传 商家id
            PreferBrandMoreBean.DataBean.ShopListBean shopListBean = (PreferBrandMoreBean.DataBean.ShopListBean) adapter.getItem(position);
            // The business detail screen receives only the tapped shop's id.
            extras.putInt("extra:shop_id", shopListBean.getShopId());
            openActivity(BusinessDetailActivity.class, extras);
        });

        mRefreshSrl.autoRefresh();
        mRefreshSrl.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            reloadData();
            // finishRefresh(1000) closes the refresh header after 1000 ms, independent of the
            // response.
            refreshLayout.finishRefresh(1000);
        });
        mRefreshSrl.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            // Marks the coming response as a further page, so onListLoaded appends instead of
            // replacing.
            refreshing = false;
            ((PreferBrandMorePresenter) presenter).loadList(listRequest);
            refreshLayout.finishLoadMore(1000);
        });

    }


    private void reloadData() {
        refreshing = true;
        // Re-enables load-more after an earlier response ended the list.
        mRefreshSrl.resetNoMoreData();
        // Timestamp 0 with nextPage true asks again for the first page.
        listRequest.setTimestamp(0L);
        listRequest.setNextPage(true);
        PreferBrandMorePresenter preferBrandMorePresenter = (PreferBrandMorePresenter) presenter;
        preferBrandMorePresenter.loadList(listRequest);
    }


    protected PreferBrandMorePresenter createPresenter() {
        return new PreferBrandMorePresenter();
    }

    @Override
    public void onListLoaded(PreferBrandMoreBean bean) {
        // The response's timestamp is sent with the next load-more; for example, a response with
        // timestamp T makes the next page request carry T.
        listRequest.setTimestamp(bean.getData().getTimestamp());
        listRequest.setNextPage(bean.getData().isNextPage());

        // A refresh replaces the grid with the new shop list; a load-more adds it after the
        // current items.
        if (refreshing) {
            adapter.setNewData(bean.getData().getShopList());
        } else {
            adapter.addData(bean.getData().getShopList());
        }

        // With no next page, the footer shows no more data until reloadData resets it.
        if (!bean.getData().isNextPage()) {
            mRefreshSrl.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onDataEvent(String event, Object data) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
