/*
 * Shows the withdrawable, accumulated and withdrawn amounts above a paged list of amount records,
 * loaded through MyAmountPresenter for the type given to newInstance. Paging works like
 * ReserveFragment: one shared MyAmountRe carries the timestamp cursor. refreshList resets it to 0,
 * load-more reuses the cursor returned by the last response, and showMyAmount decides from
 * replaceData whether to replace or append rows. The first-page response also fills the header
 * figures and keeps the available money and the pay-password flag. The withdraw button hands both
 * to WithdrawActivity.
 */
package com.solretro.app.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.base.Presenter;
import com.selvenor.util.ScreenUtil;
import com.solretro.app.R;
import com.solretro.app.base.MyApplication;
import com.solretro.app.base.MySupportFragment;
import com.solretro.app.bean.MyAmountBean;
import com.solretro.app.bean.requestbody.MyAmountRe;
import com.solretro.app.presenter.MyAmountPresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.view.WithdrawActivity;
import com.solretro.app.view.adapter.MyAmountAdapter;
import com.solretro.app.view.contract.MyAmountView;
import com.solretro.app.widget.EmptyLoadingHelper;
import com.solretro.app.widget.background.BackgroundStyle;
import com.solretro.app.widget.background.BackgroundHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class WithdrawableFragment extends MySupportFragment implements MyAmountView {

    @BindView(R.id.withdrawable_amount_tv)
    TextView mWithdrawableAmountTv;
    @BindView(R.id.ohter_amount_cl)
    ConstraintLayout mOhterAmountCl;
    @BindView(R.id.withdraw_amount_tv)
    TextView mWithdrawAmountTv;
    @BindView(R.id.accumulative_amount_tv)
    TextView mAccumulativeAmountTv;
    @BindView(R.id.withdrawn_amount_tv)
    TextView mWithdrawnAmountTv;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refresh_srl)
    SmartRefreshLayout mRefreshSrl;

    /**
     * Read from the "extra:type" argument, 0 when absent; sent with every request and given to the
     * adapter.
     */
    private int type;
    /**
     * The one request reused for every load; timestamp 0 marks the first page, later values come
     * from responses.
     */
    private MyAmountRe amountRequest;
    private MyAmountAdapter adapter;
    /**
     * One bundle reused for every withdraw click, so each click overwrites the same two keys.
     */
    private Bundle extras;
    /**
     * Null until the first-page response arrives; a click before then sends null.
     */
    private String availMoney;
    private boolean setPayPass;
    /**
     * True makes the next showMyAmount replace the list. Load-more sets it false, and only
     * refreshList sets it back.
     */
    private boolean replaceData = true;
    // while set, the next refresh callback does not reload the data
    private boolean firstPage = true;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    public static WithdrawableFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("extra:type", type);
        WithdrawableFragment fragment = new WithdrawableFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_withdrawable;
    }

    /**
     * Shows the refresh header via autoRefresh, then loads the first page through refreshList.
     */
    @Override
    public void onReload() {
        super.onReload();
        mRefreshSrl.autoRefresh();
        refreshList();
    }

    @Override
    protected void initView(View view) {
        // Gives the secondary amounts panel its rounded, shadowed background.
        applyCardStyle(mOhterAmountCl);
    }

    @Override
    protected void initData() {
        extras = new Bundle();
        // Needs the arguments bundle that newInstance sets; without it getArguments() is null and
        // this line throws.
        type = getArguments().getInt("extra:type", 0);
        amountRequest = new MyAmountRe();
        amountRequest.setType(type);
        setupRecycler();
    }

    @OnClick({R.id.withdraw_amount_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.withdraw_amount_tv:
                // Sends the figures from the latest first-page response, not any value re-read at
                // click time.
                extras.putString("extra:avail_money", availMoney);
                extras.putBoolean("extra:tag", setPayPass);
                launchActivity(WithdrawActivity.class, extras);
                break;
        }
    }

    private void setupRecycler() {
        mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new MyAmountAdapter(type, R.layout.item_my_amount, null);
        adapter.setHeaderView(createHeaderView());
        adapter.setEmptyView(new EmptyLoadingHelper(this)
                .setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_f1f1f1))
                .setEmptyOnlyText("暂无数据 ~")
                .getView());
        mRecycler.setAdapter(adapter);
        // The first callback after refreshList only clears firstPage; later pulls reload from the
        // first page.
        mRefreshSrl.setOnRefreshListener((OnRefreshListener) refreshlayout -> {
            if (!firstPage) {
                refreshList();
            }
            firstPage = false;
            refreshlayout.finishRefresh(1000);
        });
        // Resends the shared request, which now carries the last response's cursor, and marks the
        // result to be appended.
        mRefreshSrl.setOnLoadMoreListener((OnLoadMoreListener) refreshlayout -> {
            replaceData = false;
            ((MyAmountPresenter) presenter).loadMyAmount(amountRequest);
            // Ends the load-more animation after 1000 ms, whether or not the response has arrived.
            refreshlayout.finishLoadMore(1000);
        });
    }

    private void refreshList() {
        replaceData = true;
        firstPage = true;
        // Re-enables load-more after an earlier last page switched it off.
        mRefreshSrl.resetNoMoreData();
        amountRequest.setTimestamp(0L);
        amountRequest.setNextPage(true);
        ((MyAmountPresenter) presenter).loadMyAmount(amountRequest);
    }

    /**
     * Inflated without a parent, so inflate does not apply the root's layout params from the XML.
     */
    private View createHeaderView() {
        View headerView = LayoutInflater.from(activity).inflate(R.layout.head_my_integral, null);
        TextView titleTV = (TextView) headerView.findViewById(R.id.title_tv);
        titleTV.setText("明细");
        return headerView;
    }

    private void applyCardStyle(ConstraintLayout conslt) {
        // Corner radius 12 dp and shadow radius 6 dp are converted to pixels for the current
        // screen; a zero offset centres the shadow.
        BackgroundHelper.setShadow(conslt, new BackgroundStyle.Builder()
                .setBgColor(Color.parseColor("#F2D8BF"))
                .setShadowColor(Color.parseColor("#405D110E"))
                .setShapeRadius(ScreenUtil.dp2px(activity, 12.0F))
                .setShadowRadius(ScreenUtil.dp2px(activity, 6.0F))
                .setOffsetX(0)
                .setOffsetY(0));
    }

    /**
     * Drops any RxBus subscriptions registered under this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unsubscribe(this);
    }

    @Override
    public void putValue(String key, Object value) {

    }

    /**
     * Left empty, so errors and loading state from the presenter cause no UI change here.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    protected MyAmountPresenter newPresenter() {
        return new MyAmountPresenter();
    }

    @Override
    public void showMyAmount(MyAmountBean bean) {

        // Header figures, the stored money and the pay-password flag are taken only from the
        // first-page response. This is also the point where the withdraw button is enabled.
        if (amountRequest.getTimestamp() == 0L) {
            mWithdrawAmountTv.setEnabled(true);
            availMoney = bean.getData().getUser().getAvailMoney();
            setPayPass = bean.getData().getUser().isSetPayPass();
            mWithdrawableAmountTv.setText(bean.getData().getUser().getAvailMoney());
            mAccumulativeAmountTv.setText(bean.getData().getUser().getTotalIn());
            mWithdrawnAmountTv.setText(bean.getData().getUser().getTotalOut());
        }
        // Example: a reply with timestamp 1500 and nextPage true makes the next load-more send
        // 1500 instead of 0.
        amountRequest.setTimestamp(bean.getData().getTimestamp());
        amountRequest.setNextPage(bean.getData().isNextPage());
        // A refresh swaps in the new rows and takes the empty view out of its loading state; a
        // load-more appends them.
        if (replaceData) {
            View emptyView = adapter.getEmptyView();
            if (emptyView != null) {
                new EmptyLoadingHelper(emptyView).showLoading(false);
            }
            adapter.setNewData(bean.getData().getBalance());
        }
        else {
            adapter.addData(bean.getData().getBalance());
        }
        // With no further page, load-more stays off until refreshList calls resetNoMoreData.
        if (!bean.getData().isNextPage()) {
            mRefreshSrl.finishLoadMoreWithNoMoreData();
        }
    }
}
