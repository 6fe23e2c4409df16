/*
 * Shows a reserved amount above a paged list of amount records, fetched through MyAmountPresenter
 * for the type given to newInstance. initData builds one MyAmountRe request and wires the list.
 * refreshList restarts paging, and the pull-to-refresh and load-more listeners drive later loads.
 * Each response arrives in showMyAmount, which writes the page cursor (timestamp and next-page
 * flag) back into that shared request, so a load-more continues where the last response ended. The
 * flags replaceData and firstPage are shared by the listeners, refreshList and showMyAmount; they
 * decide whether a response replaces or extends the list and whether a refresh callback reloads.
 */
package com.solretro.app.view.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selvenor.base.Presenter;
import com.solretro.app.R;
import com.solretro.app.base.MyApplication;
import com.solretro.app.base.MySupportFragment;
import com.solretro.app.bean.MyAmountBean;
import com.solretro.app.bean.requestbody.MyAmountRe;
import com.solretro.app.presenter.MyAmountPresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.view.adapter.MyAmountAdapter;
import com.solretro.app.view.contract.MyAmountView;
import com.solretro.app.widget.EmptyLoadingHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ReserveFragment extends MySupportFragment implements MyAmountView {

    @BindView(R.id.reserve_amount_tv)
    TextView mReserveAmountTv;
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
     * The one request object reused for every load; its timestamp is the paging cursor, and 0
     * means the first page.
     */
    private MyAmountRe amountRequest;
    private MyAmountAdapter adapter;
    private Bundle extras;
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

    public static ReserveFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("extra:type", type);
        ReserveFragment fragment = new ReserveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reserve;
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

    }

    @Override
    protected void initData() {
        extras= new Bundle();
        // Needs the arguments bundle that newInstance sets; without it getArguments() is null and
        // this line throws.
        type = getArguments().getInt("extra:type", 0);
        amountRequest = new MyAmountRe();
        amountRequest.setType(type);
        setupRecycler();
    }

    private void setupRecycler() {
        mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        // Starts with no data; rows arrive through setNewData or addData in showMyAmount.
        adapter = new MyAmountAdapter(type, R.layout.item_my_amount, null);
        adapter.setHeaderView(createHeaderView());
        // The empty view shows while the adapter has no rows.
        adapter.setEmptyView(new EmptyLoadingHelper(this)
                .setBackgroundColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_f1f1f1))
                .setEmptyOnlyText("暂无数据 ~")
                .getView());
        mRecycler.setAdapter(adapter);
        // The first OnRefreshListener callback after refreshList only clears firstPage. Later ones reload from
        // the first page.
        mRefreshSrl.setOnRefreshListener((OnRefreshListener) refreshlayout -> {
            if (!firstPage) {
                refreshList();
            }
            firstPage = false;
            refreshlayout.finishRefresh(1000);
        });
        // Resends the shared request, which now carries the cursor from the last response, and
        // marks the result to be appended.
        mRefreshSrl.setOnLoadMoreListener((OnLoadMoreListener) refreshlayout -> {
            replaceData = false;
            ((MyAmountPresenter) presenter).loadMyAmount(amountRequest);
            // Ends the load-more animation after 1000 ms, whether or not the response has arrived.
            refreshlayout.finishLoadMore(1000);
        });
    }

    /**
     * Timestamp 0 marks a first-page request. Setting firstPage makes the next OnRefreshListener callback skip a
     * second load.
     */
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

        // The header amount is taken only while the cursor is still 0, that is from the first-page
        // response; appended pages leave it as is.
        if (amountRequest.getTimestamp() == 0L) {
            mReserveAmountTv.setText(bean.getData().getUser().getUnAvailMoney());
        }
        // Example: refreshList sends timestamp 0. A reply with timestamp 1500 and nextPage true
        // makes the next load-more send 1500.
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
