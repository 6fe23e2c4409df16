/*
 * Shows shipment tracking for one order: the courier company and tracking number in bound views,
 * the delivery address in a list header, and the tracking entries in a RecyclerView. The order and
 * logistic ids arrive through newInstance arguments and are read in initView. initData passes them
 * to LogisticInfoPresenter, whose result comes back in showLogisticInfo.
 */
package com.solretro.app.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selvenor.base.Presenter;
import com.solretro.app.R;
import com.solretro.app.base.MySupportFragment;
import com.solretro.app.bean.LogisticInfoBean;
import com.solretro.app.presenter.LogisticInfoPresenter;
import com.solretro.app.view.adapter.LogisticInfoAdapter;
import com.solretro.app.view.contract.LogisticsView;

public class LogisticInfoFragment extends MySupportFragment implements LogisticsView {

    @BindView(R.id.courier_company_tv)
    TextView mCourierCompanyTv;
    @BindView(R.id.tracke_num_tv)
    TextView mTrackeNumTv;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    /**
     * Read from the arguments in initView; each is null if its key was not put.
     */
    private String orderId, logisticId;
    private LogisticInfoAdapter logisticAdapter;
    /**
     * Lives in the list header, not in the bound layout, so it is set only by createHeaderView.
     */
    private TextView detailTv;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    public static LogisticInfoFragment newInstance(String orderId, String logisticId) {
        Bundle args = new Bundle();
        args.putString("extra:order_id", orderId);
        args.putString("extra:logistic_id", logisticId);
        LogisticInfoFragment fragment = new LogisticInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_logistic_info;
    }

    @Override
    protected void initView(View view) {
        // Assumes the fragment was created through newInstance, so getArguments() is non-null.
        orderId = getArguments().getString("extra:order_id");
        logisticId = getArguments().getString("extra:logistic_id");
    }

    @Override
    protected void initData() {
        // The recycler and its header must exist before the request, because showLogisticInfo
        // writes to detailTv and to the adapter.
        initRecycler();
        ((LogisticInfoPresenter) presenter).requestLogisticInfo(orderId, logisticId);
    }

    private void initRecycler() {
        //布局管理器
        mRecycler.setLayoutManager(new LinearLayoutManager(activity));
        //适配器
        logisticAdapter = new LogisticInfoAdapter(R.layout.item_logistic_info, null);
        logisticAdapter.setHeaderView(createHeaderView());
        //添加适配器
        mRecycler.setAdapter(logisticAdapter);
    }

    private View createHeaderView() {
        View headView = LayoutInflater.from(activity).inflate(R.layout.head_logistic_info, null);
        detailTv = headView.findViewById(R.id.detail_tv);
        return headView;
    }

    protected LogisticInfoPresenter newPresenter() {
        return new LogisticInfoPresenter();
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void putValue(String key, Object object) {

    }

    @Override
    public void showLogisticInfo(LogisticInfoBean bean) {
        // Each label is a string-resource prefix followed by the raw value. The address goes into
        // the header, and the tracking list replaces the adapter data.
        mCourierCompanyTv.setText(getString(R.string.logistic_courier_company) +
                bean.getData().getLogistic().getCompanyName());
        mTrackeNumTv.setText(getString(R.string.logistic_tracke_num) +
                bean.getData().getLogistic().getLogisticsNo());
        detailTv.setText(bean.getData().getAddress().getDelivery());//配送地址
        //物流信息
        logisticAdapter.setNewData(bean.getData().getInfo());
    }
}
