/*
 * Shows a points history screen: a balance header above a paged list of entries, with
 * pull-to-refresh and load-more. Every request goes through the presenter with one shared
 * BaseListRe whose timestamp and next-page flag act as the paging cursor. showMyIntegral copies
 * the cursor from each response back into that request, then replaces or appends the list
 * according to the refreshing flag. Pull-to-refresh resets the cursor to zero before loading,
 * while load-more sends the cursor from the previous response.
 */
package com.solretro.app.view;

import android.app.Activity;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.MyIntegralBean;
import com.solretro.app.bean.requestbody.Base.BaseListRe;
import com.solretro.app.presenter.IntegralPresenter;
import com.solretro.app.util.StatusBarUtil;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.contract.MyIntegralView;
import com.solretro.app.view.adapter.IntegralDetailAdapter;
import com.solretro.app.widget.EmptyLoadingHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class IntegralDetailActivity extends BaseActivity<IntegralPresenter> implements MyIntegralView {

    @BindView(R.id.statusbar)
    View mStatusbar;
    @BindView(R.id.integral_tv)
    TextView mIntegralTv;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refresh_srl)
    SmartRefreshLayout mRefreshSrl;
    private IntegralDetailAdapter adapter;
    /**
     * Single request object reused for every page; its timestamp is 0 for the first page and
     * otherwise holds the timestamp returned with the previous page.
     */
    private BaseListRe listRequest;
    /**
     * Decides how the next response is applied: true replaces the adapter data, false appends it.
     * It starts true, so the first load from initData replaces the empty list.
     */
    private boolean refreshing = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_detail;
    }

    @Override
    protected IntegralPresenter createPresenter() {
        return new IntegralPresenter();
    }

    @Override
    protected void initTitleBar() {
        adjustStatusBar();
        new TitleBar(this)
                .setTitle("积分明细")
                .setLeftIcon(R.mipmap.ic_gray_left)
                .setTitleColor(getResources().getColor(R.color.tran_black100))
                .build();
    }

    @Override
    protected void initData() {
        listRequest = new BaseListRe();
        initList();
        mPresenter.loadIntegral(listRequest);
    }

    private void initList() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Created with no data; rows arrive only through setNewData or addData in showMyIntegral.
        adapter = new IntegralDetailAdapter(R.layout.item_integral_detail, null);
        adapter.addHeaderView(createHeaderView());
        // Shown while the adapter has no rows; showMyIntegral switches it out of its loading state
        // on each refresh response.
        adapter.setEmptyView(new EmptyLoadingHelper(this).setTips("暂无数据 ~").build());
        mRecycler.setAdapter(adapter);

        //刷新，加载更多监听
        mRefreshSrl.autoRefresh();
        // The cast fixes which listener type this lambda implements.
        mRefreshSrl.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            reloadList();
            // Closes the refresh indicator after a 1000 ms delay, whether or not the response has
            // arrived yet.
            refreshLayout.finishRefresh(1000);
        });
        mRefreshSrl.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            // Marks the coming response to be appended rather than replacing the list.
            refreshing = false;
            // Sends the timestamp and next-page flag stored from the previous response, so the
            // request asks for the following page.
            mPresenter.loadIntegral(listRequest);
            refreshLayout.finishLoadMore(1000);
        });

    }

    /**
     * Resets paging before a full reload: the refreshing flag makes the response replace the list,
     * resetNoMoreData re-enables load-more after an earlier last page, and timestamp 0 marks the
     * first page so the balance header is filled again.
     */
    private void reloadList() {
        refreshing = true;
        mRefreshSrl.resetNoMoreData();
        listRequest.setTimestamp(0L);
        listRequest.setNextPage(true);
        mPresenter.loadIntegral(listRequest);
    }

    private View createHeaderView() {
        return LayoutInflater.from(this).inflate(R.layout.head_integral_detail, null);
    }

    /**
     * Sizes the status bar placeholder to the system status bar height, looked up as a platform
     * dimension resource, and hides the placeholder below API 21.
     */
    private void adjustStatusBar() {
        //调整沉浸式状态栏高度
        int id = MyApplication.getInstance().getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is not found; the placeholder then keeps its
        // layout height.
        if (id > 0) {
            int height = MyApplication.getInstance().getResources().getDimensionPixelSize(id);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mStatusbar.getLayoutParams();
            layoutParams.height = height;
            mStatusbar.setLayoutParams(layoutParams);
        }
        //21以下隐藏状态栏占位View
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            mStatusbar.setVisibility(View.GONE);
        }
    }

    public void onEvent(String tag, Object o) {

    }

    /**
     * The balance header is set only while the request timestamp is still 0, meaning the first
     * page. For example, a refresh sends 0, the header updates and the returned timestamp T is
     * stored; a later load-more sends T and leaves the header unchanged.
     */
    @Override
    public void showMyIntegral(MyIntegralBean bean) {
        //头部显示个人积分余额
        if(listRequest.getTimestamp()==0)
        mIntegralTv.setText("" + bean.getData().getUser().getIntegral());

        listRequest.setTimestamp(bean.getData().getTimestamp());
        listRequest.setNextPage(bean.getData().isNextPage());
        // Refresh responses replace the whole list and end the empty view's loading state;
        // load-more responses append.
        if (refreshing) {
            View emptyView = adapter.getEmptyView();
            if (emptyView != null) {
                new EmptyLoadingHelper(emptyView).setLoading(false);
            }
            adapter.setNewData(bean.getData().getList());
        } else {
            adapter.addData(bean.getData().getList());
        }
        //是否还有下一页
        if (!bean.getData().isNextPage()) {
            // After the last page, load-more stays disabled until reloadList calls
            // resetNoMoreData.
            mRefreshSrl.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void setStatusBarColor() {
        // Makes the status bar translucent, with no view passed in for offsetting.
        StatusBarUtil.setTranslucentForView((Activity) this, (View) null);
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void hideLoading() {

    }
}
