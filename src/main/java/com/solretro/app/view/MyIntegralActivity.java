/*
 * Shows the user's integral totals in a header card and a paged history list beneath it. initData
 * builds the list and asks IntegralPresenter to load the first page, and the presenter answers
 * through showMyIntegral. Pull-to-refresh and load-more both reuse the single mRequest object. Its
 * timestamp and next-page values act as a cursor that each response updates. The mIsRefresh flag
 * tells the callback whether to replace the list or append to it.
 */
package com.solretro.app.view;

import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selvenor.base.Presenter;
import com.selvenor.util.ScreenUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.MyIntegralBean;
import com.solretro.app.bean.requestbody.Base.BaseListRe;
import com.solretro.app.presenter.IntegralPresenter;
import com.solretro.app.util.StatusBarUtil;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.adapter.MyIntegralAdapter;
import com.solretro.app.view.contract.MyIntegralView;
import com.solretro.app.widget.EmptyLoadingHelper;
import com.solretro.app.widget.background.BackgroundStyle;
import com.solretro.app.widget.background.BackgroundHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MyIntegralActivity extends BaseActivity implements MyIntegralView {
    @BindView(R.id.other_integral_cl)
    ConstraintLayout        mOtherIntegralCl;
    @BindView(R.id.available_integral_tv)
    TextView                mAvailableIntegralTv;
    @BindView(R.id.accumulative_integral_tv)
    TextView                mAccumulativeIntegralTv;
    @BindView(R.id.used_integral_tv)
    TextView                mUsedIntegralTv;
    @BindView(R.id.recycler)
    RecyclerView            mRecycler;
    @BindView(R.id.refresh_srl)
    SmartRefreshLayout      mRefreshSrl;

    /**
     * Created in initView; showMyIntegral either replaces its data on a refresh or appends to it
     * on a load-more.
     */
    private MyIntegralAdapter mAdapter;
    /**
     * Request cursor shared by every load and updated by every response. A timestamp of 0L means a
     * first-page request.
     */
    private BaseListRe        mRequest;
    /**
     * Set by whichever listener started the load, and read when the response arrives. It starts
     * true so the first load from initData replaces the list.
     */
    private boolean mIsRefresh = true;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        new TitleBar(this)
                .setTitle("积分明细")
                .setLeftIcon(R.mipmap.arrow_golden_left)
                .setBarBackgroundColor(getResources().getColor(R.color.tran_black100))
                .build();
        setCardShadow(mOtherIntegralCl);
    }

    @Override
    protected void initData() {
        //初始化请求参数
        mRequest = new BaseListRe();

        // Must run before the load, because the response callback uses mAdapter and mRefreshSrl.
        initView();
        ((IntegralPresenter) presenter).loadIntegral(mRequest);
    }


    private void initView() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));

        // A null list means the adapter starts with no rows, so the empty view shows until data
        // arrives.
        mAdapter = new MyIntegralAdapter(R.layout.item_my_integral, null);
        mAdapter.addHeaderView(createHeaderView());
        mAdapter.setEmptyView(new EmptyLoadingHelper(this)
                .setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_f1f1f1))
                .setEmptyOnlyText("暂无数据 ~")
                .getView());

        mRecycler.setAdapter(mAdapter);

        //SmartRefreshLayout刷新加载监听
        mRefreshSrl.autoRefresh();
        // finishRefresh(1000) closes the header after 1000 ms, whether or not the response has
        // arrived by then.
        mRefreshSrl.setOnRefreshListener((OnRefreshListener) r -> {
            //下拉刷新
            refreshData();
            r.finishRefresh(1000);
        });
        // Leaves mRequest as the last response set it, so the presenter is sent the next cursor,
        // and clears mIsRefresh so the rows are appended.
        mRefreshSrl.setOnLoadMoreListener((OnLoadMoreListener) r -> {
            //上拉加载更多
            mIsRefresh = false;
            ((IntegralPresenter) presenter).loadIntegral(mRequest);
            r.finishLoadMore(1000);
        });
    }

    /**
     * Puts the cursor back to the first page. resetNoMoreData re-enables load-more after an
     * earlier finishLoadMoreWithNoMoreData.
     */
    private void refreshData() {
        mIsRefresh = true;
        mRefreshSrl.resetNoMoreData();
        // A timestamp of 0 asks for the first page and also makes showMyIntegral refresh the
        // header totals.
        mRequest.setTimestamp(0L);
        mRequest.setNextPage(true);
        ((IntegralPresenter) presenter).loadIntegral(mRequest);
    }

    /**
     * 创建列表头部视图
     */
    private View createHeaderView() {
        return LayoutInflater.from(this).inflate(R.layout.head_my_integral, null);
    }

    /**
     * 设置阴影
     */
    private void setCardShadow(ConstraintLayout pay_card2) {
        // Paints the totals card with a solid fill, 12 dp rounded corners and a 6 dp blurred
        // shadow with no offset.
        BackgroundHelper.apply(pay_card2,
                new BackgroundStyle.Builder()
                        .setSolidColor(Color.parseColor("#F2D8BF"))
                        .setShadowColor(Color.parseColor("#405D110E"))
                        .setCornerRadius(ScreenUtil.dp2px(this, 12.0F))
                        .setShadowBlur(ScreenUtil.dp2px(this, 6.0F))
                        .setOffsetX(0)
                        .setOffsetY(0));
    }

    @Override
    public void setStatusBarColor() {
        StatusBarUtil.setTransparentForView(this, null);
    }

    protected IntegralPresenter newPresenter() {
        return new IntegralPresenter();
    }

    @Override
    public void showMyIntegral(MyIntegralBean data) {
        if (mRequest.getTimestamp() == 0L){
            mAvailableIntegralTv.setText(data.getData().getUser().getIntegral());
            mAccumulativeIntegralTv.setText(data.getData().getUser().getTotalIn());
            mUsedIntegralTv.setText(data.getData().getUser().getTotalOut());
        }
        // Stores the server's cursor so the next load-more continues from the last row.
        mRequest.setTimestamp(data.getData().getTimestamp());
        mRequest.setNextPage(data.getData().isNextPage());
        // For example, refresh, then two load-mores, then refresh gives a replace, two appends and
        // another replace. Before replacing, the empty view's loading state is turned off so it
        // can show its text if the list is empty.
        if (mIsRefresh) {
            View emptyView = mAdapter.getEmptyView();
            if (emptyView != null) {
                new EmptyLoadingHelper(emptyView).showLoading(false);
            }
            mAdapter.setNewData(data.getData().getList());
        }else {
            mAdapter.addData(data.getData().getList());
        }
        // Switches the footer to its no-more-data state. Only refreshData clears that state again.
        if (!data.getData().isNextPage()) {
            mRefreshSrl.finishLoadMoreWithNoMoreData();//设置没有更多数据状态
        }
    }

    /**
     * The contract's toast, loading and key-value callbacks are left empty, so these signals do
     * nothing on this screen.
     */
    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void putValue(String key, Object value) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_integral;
    }
}
