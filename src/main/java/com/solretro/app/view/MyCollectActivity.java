/*
 * Shows the user's favourite goods as a paged list with pull to refresh and load more. It adds an
 * edit mode with per-item selection and select-all, removal of selected, single or unpublished
 * items, and a jump to a goods detail screen. Paging state lives in listRequest: refreshData
 * resets it to the first page, and showCollects writes the server's timestamp and next-page flag
 * back into it for the next load-more call. isRefreshing tells showCollects whether to replace or
 * append the list. Every removal goes through the shared collectRequest to
 * presenter.cancelCollect, and a successful result reloads from the first page.
 */
package com.solretro.app.view;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.MyCollectBean;
import com.solretro.app.bean.requestbody.Base.BaseListRe;
import com.solretro.app.bean.requestbody.CollectRe;
import com.solretro.app.bean.rxbus.MainTabRx;
import com.solretro.app.presenter.CollectPresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.contract.MyCollectView;
import com.solretro.app.view.adapter.MyCollectAdapter;
import com.solretro.app.widget.EmptyLoadingHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseActivity<CollectPresenter> implements MyCollectView {
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.select_all_tv)
    TextView mSelectAllTv;
    @BindView(R.id.bottom_cl)
    ConstraintLayout mBottomCl;
    @BindView(R.id.refresh_srl)
    SmartRefreshLayout mRefreshSrl;

    private MyCollectAdapter collectAdapter;

    private TitleBar titleBar;

    /**
     * Paging cursor sent with every load; each response overwrites its timestamp and next-page
     * flag.
     */
    private BaseListRe listRequest;
    /**
     * Reused for every removal; its goods list is replaced before each cancelCollect call.
     */
    private CollectRe collectRequest;
    private boolean isEditMode;
    /**
     * True when every loaded item is selected. It stays in step with the select-all view and is
     * used to mark newly appended pages as selected.
     */
    private boolean isAllSelected;
    /**
     * Starts true so the first response replaces the list instead of appending to it.
     */
    private boolean isRefreshing = true;

    /**
     * One Bundle is reused for every detail launch, and the goods id key is overwritten each time.
     */
    private Bundle extras;

    @Override
    protected CollectPresenter createPresenter() {
        return new CollectPresenter();
    }

    @Override
    protected void initViews() {
        //显示标题栏
        titleBar = new TitleBar(this);
        titleBar.setLeftIcon(R.mipmap.arrow_golden_left)
                .setTitle("我的收藏")
                .setRightText("编辑")
                .build();
    }

    @Override
    protected void initData() {
        extras = new Bundle();
        listRequest = new BaseListRe();
        collectRequest = new CollectRe();
        initList();
    }

    private void initList() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        collectAdapter = new MyCollectAdapter(R.layout.item_my_collect, null);

        // The empty view offers a button that opens MainActivity and posts MainTabRx with
        // MainActivity.HOME_TAB on RxBus.
        collectAdapter.setEmptyView(new EmptyLoadingHelper(this).setEmptyImage(R.mipmap.empty_mycollect_undata)
                .setEmptyContent("收藏商品，让兜里满满的 ~")
                .setEmptyOperate("去逛逛", (v) -> {
                    launchActivity(MainActivity.class);
                    RxBus.getInstance().post(new MainTabRx(MainActivity.HOME_TAB));

                })
                .getView());
        mRecycler.setAdapter(collectAdapter);
        collectAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MyCollectBean.DataBean.GoodsBean item = (MyCollectBean.DataBean.GoodsBean) collectAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.content_cl:
                    //跳转商品详情
                    extras.putInt("extra:goods_id", item.getGoodsId());
                    launchActivity(CommodityDetIActivity.class, extras);
                    break;
                case R.id.delete_iv:
                    //删除商品
                    List<CollectRe.GoodsBean> list = new ArrayList<>();
                    CollectRe.GoodsBean request = new CollectRe.GoodsBean();
                    request.setLikeId(item.getLikeId());
                    list.add(request);
                    collectRequest.setGoodsId(list);
                    presenter.cancelCollect(collectRequest);
                    break;
                default:
                    break;
            }
        });

        // The adapter calls this when selection changes. It compares the number of selected items
        // with getItemCount: with 3 rows all selected, isAllSelected becomes true; with 2 of 3, it
        // becomes false.
        collectAdapter.setOnSelectAllListener(() -> {
            int totalCount = collectAdapter.getItemCount();
            List<MyCollectBean.DataBean.GoodsBean> goodsBeanList = new ArrayList<>();
            for (MyCollectBean.DataBean.GoodsBean goodsBean : collectAdapter.getData()) {
                if (goodsBean.isSelect()) {
                    goodsBeanList.add(goodsBean);
                }
            }
            isAllSelected = goodsBeanList.size() == totalCount ? true : false;

            mSelectAllTv.setSelected(isAllSelected);
        });

        mRefreshSrl.autoRefresh();
        //下拉刷新
        mRefreshSrl.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            refreshData();

            // Closes the refresh header after 1000 ms, whenever the data actually arrives.
            refreshLayout.finishRefresh(1000);
        });
        //上拉加载
        mRefreshSrl.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            // Load more keeps the cursor from the last response, so it asks for the page after the
            // last one received. Setting isRefreshing to false makes showCollects append.
            isRefreshing = false;
            presenter.loadCollects(listRequest);

            refreshLayout.finishLoadMore(1000);
        });
    }

    private void refreshData() {
        isRefreshing = true;
        // Clears the no-more-data state left by a last page, so load more works again after a
        // refresh.
        mRefreshSrl.resetNoMoreData();

        // Timestamp 0 together with nextPage true asks for the first page.
        listRequest.setTimestamp(0L);
        listRequest.setNextPage(true);
        presenter.loadCollects(listRequest);
    }

    @OnClick({R.id.right_tv, R.id.cancel_collect_tv, R.id.clear_invalid_tv, R.id.select_all_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_tv:
                // Leaving edit mode hides the bottom bar and clears select-all and every item's
                // selection flag. Entering it only shows the bar. Either way the adapter receives
                // the new mode below.
                if (isEditMode) {
                    mBottomCl.setVisibility(View.GONE);
                    titleBar.setRightText("编辑");
                    isEditMode = false;
                    //退出编辑模式时，全都选中状态也变为false
                    isAllSelected = false;

                    mSelectAllTv.setSelected(isAllSelected);
                    for (MyCollectBean.DataBean.GoodsBean goodsBean : collectAdapter.getData()) {
                        if (goodsBean.isSelect()) {
                            goodsBean.setSelect(false);
                        }
                    }
                } else {
                    mBottomCl.setVisibility(View.VISIBLE);
                    titleBar.setRightText("完成");
                    isEditMode = true;
                }

                collectAdapter.setEditMode(isEditMode);

                break;

            case R.id.cancel_collect_tv:
                //取消收藏
                List<CollectRe.GoodsBean> goodsBeanList = new ArrayList<>();
                for (MyCollectBean.DataBean.GoodsBean goodsBean : collectAdapter.getData()) {
                    if (goodsBean.isSelect()) {
                        CollectRe.GoodsBean goodsBean1 = new CollectRe.GoodsBean();
                        goodsBean1.setLikeId(goodsBean.getLikeId());
                        goodsBeanList.add(goodsBean1);
                    }
                }
                collectRequest.setGoodsId(goodsBeanList);

                if (goodsBeanList.size() > 0) {
                    presenter.cancelCollect(collectRequest);
                } else {
                    showToast("请选择需要取消收藏的商品！");
                }

                break;

            case R.id.clear_invalid_tv:
                //清空失效商品
                List<CollectRe.GoodsBean> list = new ArrayList<>();
                // Only items already in the adapter are scanned, so unpublished goods on pages not
                // yet loaded are left out.
                for (MyCollectBean.DataBean.GoodsBean goodsBean : collectAdapter.getData()) {
                    //失效商品，isPublish字段为0
                    if (goodsBean.getIsPublish() == 0) {
                        CollectRe.GoodsBean goodsBean1 = new CollectRe.GoodsBean();
                        goodsBean1.setLikeId(goodsBean.getLikeId());
                        list.add(goodsBean1);
                    }
                }
                collectRequest.setGoodsId(list);

                if (list.size() > 0) {
                    presenter.cancelCollect(collectRequest);
                } else {
                    showToast("暂无可以清空的失效商品！");
                }

                break;

            case R.id.select_all_tv:
                //是否全都选中
                if (isAllSelected) {
                    isAllSelected = false;
                } else {
                    isAllSelected = true;
                }

                mSelectAllTv.setSelected(isAllSelected);

                for (MyCollectBean.DataBean.GoodsBean goodsBean : collectAdapter.getData()) {
                    goodsBean.setSelect(isAllSelected);
                }

                collectAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showCollects(MyCollectBean myCollectBean) {
        // The cursor is stored first so the next load more continues from this response, whether
        // it replaced or appended the list.
        listRequest.setTimestamp(myCollectBean.getData().getTimestamp());
        listRequest.setNextPage(myCollectBean.getData().isNextPage());

        // A refresh resets select-all, calls showLoading(false) on the existing empty view through
        // EmptyLoadingHelper, and replaces the data.
        if (isRefreshing) {
            //取消已经选中的状态
            isAllSelected = false;
            mSelectAllTv.setSelected(isAllSelected);

            //重置空状态视图
            View emptyView = collectAdapter.getEmptyView();

            if (emptyView != null) {
                new EmptyLoadingHelper(emptyView).showLoading(false);
            }

            collectAdapter.setNewData(myCollectBean.getData().getGoods());
        } else {
            // When appending while select-all is on, the new page is marked selected before it is
            // added, so every item stays selected. For example, 10 selected plus 5 new gives 15
            // selected.
            if (isAllSelected) {
                if (myCollectBean != null && myCollectBean.getData() != null
                        && myCollectBean.getData().getGoods() != null && myCollectBean.getData().getGoods().size() > 0) {
                    for (MyCollectBean.DataBean.GoodsBean goodsBean : myCollectBean.getData().getGoods()) {
                        goodsBean.setSelect(true);
                    }
                }
                collectAdapter.notifyDataSetChanged();
            }

            collectAdapter.addData(myCollectBean.getData().getGoods());
        }

        // With no next page, load more is closed until refreshData resets it.
        if (!myCollectBean.getData().isNextPage()) {
            mRefreshSrl.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showBaseResult(BaseBean baseBean) {
        //重新刷新列表
        refreshData();
    }

    /**
     * putValue, showLoading and hideLoading do nothing on this screen.
     */
    @Override
    public void putValue(String key, Object value) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
