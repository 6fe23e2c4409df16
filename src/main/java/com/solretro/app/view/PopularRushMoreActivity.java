/*
 * Shows a paged, pull-to-refresh list of goods and opens the goods detail screen when an item is
 * tapped. initData creates the request and the Bundle, then initRecycler wires the adapter and the
 * SmartRefreshLayout callbacks. A refresh goes through reloadData, which resets the request's
 * paging state; a load-more sends the request exactly as the last response left it. The presenter
 * answers through onListLoaded, which writes the returned timestamp and next-page flag back into
 * the shared request and uses the refreshing flag to either replace or append the list.
 */
package com.solretro.app.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.bean.PopularRushMoreBean;
import com.solretro.app.bean.requestbody.Base.BaseListRe;
import com.solretro.app.presenter.PopularRushMorePresenter;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.contract.PopularRushMoreView;
import com.solretro.app.view.adapter.PopularRushMoreAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * @describe 热门抢兑-more
 */
public class PopularRushMoreActivity extends BaseActivity implements PopularRushMoreView {
    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    @BindView(R.id.refresh_srl)
    SmartRefreshLayout mRefreshSrl;

    private PopularRushMoreAdapter adapter;

    /**
     * True while the next response should replace the list, false after a load-more so it is
     * appended; onListLoaded reads it.
     */
    private boolean refreshing = true;

    /**
     * A single Bundle reused for every item click; the keys are overwritten each time, so stale
     * values do not carry over.
     */
    private Bundle extras;

    /**
     * Shared paging state: reloadData resets it, onListLoaded updates it from each response, and
     * load-more sends it unchanged.
     */
    private BaseListRe listRequest;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_popular_rush_more;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns a new presenter on each call; the code below casts presenter to
        // PopularRushMorePresenter, the type createPresenter builds.
        return createPresenter();
    }

    @Override
    protected void initViews() {
        new TitleBar(this)
                .setLeftIcon(R.mipmap.ic_gray_left)
                .setTitle("热门抢兑")
                .build();
    }

    @Override
    protected void initData() {
        // Both objects must exist before initRecycler, because the click and load-more callbacks
        // it registers use them.
        extras = new Bundle();
        listRequest = new BaseListRe();
        initRecycler();

    }


    private void initRecycler() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; the first refresh fills it through setNewData.
        adapter = new PopularRushMoreAdapter(R.layout.item_popular_rush, null);
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            //跳转详情
            PopularRushMoreBean.DataBean.GoodsBean goodsBean = (PopularRushMoreBean.DataBean.GoodsBean) adapter.getItem(position);
            // The detail screen gets the tapped item's goods id, with the tag key always set to 1
            // from this screen.
            extras.putInt("extra:goods_id", goodsBean.getGoodsId());
            extras.putInt("extra:tag",1);
            openActivity(CommodityDetailIActivity.class, extras);
        });

        mRefreshSrl.autoRefresh();
        mRefreshSrl.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            reloadData();
            // finishRefresh(1000) closes the refresh header after 1000 ms, whether or not the
            // response has arrived.
            refreshLayout.finishRefresh(1000);
        });
        mRefreshSrl.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            // Marks the coming response as a further page so onListLoaded appends it rather than
            // replacing the list.
            refreshing = false;
            ((PopularRushMorePresenter) presenter).loadList(listRequest);
            refreshLayout.finishLoadMore(1000);
        });
    }


    private void reloadData() {
        refreshing = true;
        // Re-enables load-more in case an earlier response ended the list with no more data.
        mRefreshSrl.resetNoMoreData();
        // A timestamp of 0 and nextPage true make the request start again from the first page.
        listRequest.setTimestamp(0L);
        listRequest.setNextPage(true);
        PopularRushMorePresenter popularRushMorePresenter = (PopularRushMorePresenter) presenter;
        popularRushMorePresenter.loadList(listRequest);
    }


    protected PopularRushMorePresenter createPresenter() {
        return new PopularRushMorePresenter();
    }

    @Override
    public void onListLoaded(PopularRushMoreBean bean) {
        // The server's timestamp becomes the cursor for the next load-more; for example, if this
        // response returns timestamp T, the next load-more sends T.
        listRequest.setTimestamp(bean.getData().getTimestamp());
        listRequest.setNextPage(bean.getData().isNextPage());

        // After a refresh the list is replaced; after a load-more the new goods are appended below
        // the existing ones.
        if (refreshing) {
            adapter.setNewData(bean.getData().getGoods());
        } else {
            adapter.addData(bean.getData().getGoods());
        }

        // When the server reports no further page, the footer switches to its no-more-data state
        // until the next reloadData resets it.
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
