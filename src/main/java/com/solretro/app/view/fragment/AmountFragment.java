/*
 * Shows the user's balance and a paged list of balance records for one of two account types,
 * picked by the "extra:type" argument. initData sets which views show for that type, builds the
 * MyAmountRe request and sets up the list; loadData starts the first load. Paging uses a timestamp
 * cursor held in the request: refreshAmount resets it to 0, showMyAmount stores the server's next
 * timestamp and nextPage flag, and load-more resends the same request. The refreshing flag decides
 * whether a response replaces the rows or is appended to them. The withdraw label opens
 * WithdrawActivity with the last available balance and the pay-password flag.
 */
package com.solretro.app.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.R;
import com.solretro.app.base.MySupportFragment;
import com.solretro.app.bean.MyAmountBean;
import com.solretro.app.bean.requestbody.MyAmountRe;
import com.solretro.app.presenter.MyAmountPresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.view.WithdrawActivity;
import com.solretro.app.view.contract.MyAmountView;
import com.solretro.app.view.adapter.MyAmountAdapter;
import com.solretro.app.widget.EmptyLoadingHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class AmountFragment extends MySupportFragment<MyAmountPresenter> implements MyAmountView {
    //用户可以提现的可用余额
    private String availMoney;
    // 是否存在支付密码
    private boolean hasPayPassword;
    @BindView(R.id.can_withdraw_amount_tv)
    TextView mCanWithdrawAmountTv;
    @BindView(R.id.withdraw_amount_tv)
    TextView mWithdrawAmountTv;
    @BindView(R.id.reserve_amount_tv)
    TextView mReserveAmountTv;
    @BindView(R.id.reserve_tip_tv)
    TextView mReserveTipTv;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refresh_srl)
    SmartRefreshLayout mRefreshSrl;

    /**
     * Reused for every withdraw launch; both keys are overwritten on each click.
     */
    private Bundle extras;
    private int type;
    private MyAmountRe request;
    private MyAmountAdapter adapter;
    /**
     * True while a first-page load is in flight, so the response replaces the rows; load-more sets
     * it false, so the response is appended.
     */
    private boolean refreshing = true;
    /**
     * Set by refreshAmount and cleared by the refresh callback. This lets the callback that
     * follows an autoRefresh skip sending a request that refreshAmount has already sent.
     */
    private boolean firstPage = true;

    @Override
    protected MyAmountPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Type 1 shows the withdrawable balance and the withdraw label; type 2 shows the reserve
     * amount and its tip. Any other value, including the default 0 read in initData, changes no
     * visibility.
     */
    public static AmountFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("extra:type", type);
        AmountFragment fragment = new AmountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * autoRefresh starts the refresh animation, and refreshAmount sends the request. Because
     * refreshAmount leaves firstPage true, the refresh callback does not request a second time.
     */
    @Override
    public void loadData() {
        super.loadData();
        mRefreshSrl.autoRefresh();
        refreshAmount();
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initData() {
        extras = new Bundle();
        type = getArguments().getInt("extra:type", 0);
        if (type == 1) {
            mCanWithdrawAmountTv.setVisibility(View.VISIBLE);
            mWithdrawAmountTv.setVisibility(View.VISIBLE);
            mReserveAmountTv.setVisibility(View.GONE);
            mReserveTipTv.setVisibility(View.GONE);
        } else if (type == 2) {
            mCanWithdrawAmountTv.setVisibility(View.GONE);
            mWithdrawAmountTv.setVisibility(View.GONE);
            mReserveAmountTv.setVisibility(View.VISIBLE);
            mReserveTipTv.setVisibility(View.VISIBLE);
        }

        request = new MyAmountRe();
        request.setType(type);
        setupRecycler();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_amount;
    }

    @OnClick({R.id.withdraw_amount_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            //提现
            case R.id.withdraw_amount_tv:
                // These hold whatever the last first-page response set; before any response
                // arrives they are null and false.
                extras.putString("extra:avail_money", availMoney);
                extras.putBoolean("extra:tag", hasPayPassword);
                openActivity(WithdrawActivity.class, extras);
                break;
            default:

                break;
        }
    }

    private void setupRecycler() {
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no data and gets the same type as this fragment, so its rows can
        // follow the account type. The empty view shows until the first response.
        adapter = new MyAmountAdapter(type, R.layout.item_my_amount, null);
        adapter.setEmptyView(new EmptyLoadingHelper(this)
                .setMessage("")
                .build());
        mRecycler.setAdapter(adapter);



        // Right after refreshAmount, firstPage is true, so the callback only clears it. A later
        // pull-to-refresh finds it false and reloads from the first page. finishRefresh(1000) ends
        // the animation after one second, whether or not the response has arrived.
        mRefreshSrl.setOnRefreshListener((OnRefreshListener) refreshLayout -> {

            if (!firstPage) refreshAmount();//防回调第一页
            firstPage = false;

            refreshLayout.finishRefresh(1000);
        });
        // The request still carries the timestamp and nextPage flag from the last response, so
        // this asks for the next page, and refreshing=false makes showMyAmount append it.
        mRefreshSrl.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            refreshing = false;
            mPresenter.loadMyAmount(request);
            refreshLayout.finishLoadMore(1000);
        });

        mRefreshSrl.setOnRefreshListener((OnRefreshListener) refreshLayout -> {

            if (!firstPage) refreshAmount();//防回调第一页
            firstPage = false;

            refreshLayout.finishRefresh(1000);
        });
        mRefreshSrl.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            refreshing = false;
            mPresenter.loadMyAmount(request);
            refreshLayout.finishLoadMore(1000);
        });
    }

    /**
     * A timestamp of 0 marks the first page, which also makes showMyAmount refresh the balance
     * labels. resetNoMoreData re-enables load-more after an earlier finishLoadMoreWithNoMoreData.
     */
    private void refreshAmount() {
        refreshing = true;
        firstPage = true;
        mRefreshSrl.resetNoMoreData();
        request.setTimestamp(0);
        request.setNextPage(true);
        mPresenter.loadMyAmount(request);
    }



    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {

    }

    public void showMessage(String message, Object type) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        RxBus.getInstance().unregister(this);
    }

    protected MyAmountPresenter newPresenter() {
        return new MyAmountPresenter();
    }

    @Override
    public void showMyAmount(MyAmountBean info) {
        // This check must run before the timestamp is overwritten below. For example, a refresh
        // sends 0, so the balance labels update and the timestamp becomes the server value T;
        // load-more then sends T, and the labels are left alone.
        if (request.getTimestamp() == 0) {
            mWithdrawAmountTv.setEnabled(true);
            availMoney = info.getData().getUser().getAvailMoney();
            hasPayPassword = info.getData().getUser().isSetPayPass();
            mCanWithdrawAmountTv.setText(info.getData().getUser().getAvailMoney() + "");
            mReserveAmountTv.setText(info.getData().getUser().getUnAvailMoney() + "");
        }

        request.setTimestamp(info.getData().getTimestamp());
        request.setNextPage(info.getData().isNextPage());

        // For a first page, the empty view's loading state is turned off before the list is
        // replaced; later pages are appended.
        if (refreshing) {

            View emptyView = adapter.getEmptyView();
            if (emptyView != null) {
                new EmptyLoadingHelper(emptyView).show(false);
            }
            adapter.setNewData(info.getData().getBalance());
        } else {
            adapter.addData(info.getData().getBalance());
        }

        // When the server reports no further page, the footer shows the no-more-data state and
        // load-more stays off until refreshAmount calls resetNoMoreData.
        if (!info.getData().isNextPage()) {
            mRefreshSrl.finishLoadMoreWithNoMoreData();
        }
    }
}
