/*
 * Lets the user pick which items of an order go into an after-sale request, then moves on to the
 * application screen. initData reads the order id, state and detail bean from the intent and fills
 * the list. Each detail bean's select flag holds the item's check state; the select-all toggle
 * writes it and the adapter callback reads it. Confirm gathers the selected detail ids into
 * applyRequest and sends it through the presenter, whose answer arrives in showCheckAfterSale.
 * That method either asks for confirmation when a charge applies or goes straight to
 * AfterSaleApplyActivity, and an RxBus event with refresh 1 closes the screen until onDestroy
 * drops the subscription.
 */
package com.solretro.app.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.util.ScreenUtil;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.bean.CheckAfterSaleBean;
import com.solretro.app.bean.OrderDetBean;
import com.solretro.app.bean.requestbody.AfterSaleApplyRe;
import com.solretro.app.bean.rxbus.AfterSaleApplyRx;
import com.solretro.app.presenter.AfterSaleApplyPresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.adapter.SelectASCommodityAdapter;
import com.solretro.app.view.contract.CheckAfterSaleView;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.NiceViewHolder;
import com.solretro.app.widget.nicedialog.NormalDialog;
import com.solretro.app.widget.nicedialog.ViewConvertListener;

import java.util.ArrayList;
import java.util.List;

//申请售后 -- 选择商品
public class SelectASCommodityActivity extends BaseActivity implements CheckAfterSaleView {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.select_all_tv)
    TextView mSelectAllTv;   //全选

    /**
     * Order state from the intent, -1 when absent; it is only forwarded to the next screen as
     * extra:order_state.
     */
    int orderState;
    private String orderId;
    /**
     * One Bundle is reused for every launch, so each key written later overwrites the value put
     * there before.
     */
    Bundle extras;
    private OrderDetBean.DataBean orderBean;
    private SelectASCommodityAdapter commodityAdapter;
    /**
     * Created once in initData and overwritten on each confirm; showCheckAfterSale copies its
     * detail ids and order id into the check result.
     */
    AfterSaleApplyRe applyRequest;
    /**
     * Mirrors the select-all view's selected state; recomputed from the detail flags on each
     * adapter callback and flipped by the select-all click.
     */
    private boolean allSelected;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_as_commodity;
    }

    @Override
    protected void initViews() {
        new TitleBar(this)
                .setLeftIcon(R.mipmap.arrow_golden_left)
                .setTitle("选择商品")
                .build();
    }

    @Override
    protected void initData() {
        subscribeAfterSaleApplied();
        // extras and applyRequest must exist before any click or presenter callback writes into
        // them.
        extras = new Bundle();
        applyRequest = new AfterSaleApplyRe();
        orderId = getIntent().getStringExtra("extra:order_id");
        orderState = getIntent().getIntExtra("extra:order_state",-1);
        // setupCommodityList and both click cases read this bean's detail list without a null
        // check, so the intent must carry it.
        orderBean = (OrderDetBean.DataBean) getIntent().getSerializableExtra("extra:bean");
        setupCommodityList();
    }

    private void setupCommodityList() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; the order's detail list is handed over at the end of
        // this method, after the listener is attached.
        commodityAdapter =new SelectASCommodityAdapter(R.layout.item_select_as_commodity,null);
        mRecycler.setAdapter(commodityAdapter);
        commodityAdapter.setOnSelectAllListener(()->{
            int size = orderBean.getOrderDetail().size();
            List<OrderDetBean.DataBean.OrderDetailBean> tempList = new ArrayList<>();
            for (OrderDetBean.DataBean.OrderDetailBean detailBean : orderBean.getOrderDetail()) {
                if(detailBean.isSelect()){
                    tempList.add(detailBean);
                }
            }
            // All selected only when the checked count equals the full count, e.g. 3 of 4 gives
            // false; an empty detail list gives 0 == 0 and so true.
            allSelected = tempList.size() == size;
            mSelectAllTv.setSelected(allSelected);
        });
        commodityAdapter.setNewData(orderBean.getOrderDetail());
    }

    @OnClick({R.id.select_all_tv,R.id.certain_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.certain_tv:   //确定
                // Collects detail ids, in list order, from the items whose select flag is set.
                List<Integer> dataList = new ArrayList<>();
                for (OrderDetBean.DataBean.OrderDetailBean detailBean : orderBean.getOrderDetail()) {
                    if(detailBean.isSelect()){
                        dataList.add(detailBean.getDetailId());
                    }
                }
                // With nothing selected only a toast is shown and no request is sent.
                if (dataList.size()<1){
                    showToast("请选择售后商品！");
                    return;
                }
                applyRequest.setDetailIds(dataList);
                applyRequest.setOrderId(orderId);
                ((AfterSaleApplyPresenter) presenter).applyAfterSale(applyRequest);
                
                break;
            case R.id.select_all_tv:        //全选
                // Flips the flag, writes the same value to every item and redraws the whole list,
                // so a partial selection becomes all or none.
                if (allSelected) {
                    allSelected = false;
                } else {
                    allSelected = true;
                }
                mSelectAllTv.setSelected(allSelected);
                for (OrderDetBean.DataBean.OrderDetailBean dataBean : orderBean.getOrderDetail()) {
                    dataBean.setSelect(allSelected);
                }
                commodityAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected AfterSaleApplyPresenter createPresenter() {
        return new AfterSaleApplyPresenter();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    private void subscribeAfterSaleApplied() {
        //监听售后申请事件，需要刷新时关闭页面
        RxBus.getInstance()
                .register(this, AfterSaleApplyRx.class, rx -> {
                    // Only a refresh value of 1 closes the page; other values and errors are
                    // ignored.
                    if (rx.getRefresh()==1){
                        finish();
                    }
                }, throwable -> {

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in subscribeAfterSaleApplied.
        RxBus.getInstance().unregister(this);
    }

    @Override
    public void showCheckAfterSale(CheckAfterSaleBean result) {
        // With a charge, a dialog shows the charge message; its continue button does the same
        // launch as the free branch and then dismisses, while the other button only dismisses.
        if (result.getData().isCharge()) {    //该售后需要付费
            // The dialog is 85% of the screen width cast to int, e.g. 918 px on a 1080 px wide
            // screen.
            NormalDialog.newInstance()
                    .setMessage(result.getData().getChargeMsg())
                    .setPositiveButton("继续申请", new ViewConvertListener() {
                        @Override
                        protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                            result.setDetailIds(applyRequest.getDetailIds());
                            result.setOrderId(applyRequest.getOrderId());
                            // Goods type comes from the check result, while extra:type is fixed at
                            // 1.
                            extras.putInt("extra:goods_type",result.getData().getGoodsType());
                            extras.putInt("extra:order_state",orderState);
                            extras.putSerializable("extra:bean",result);
                            extras.putInt("extra:type",1);
                            launchActivity(AfterSaleApplyActivity.class,extras);
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("再想想", new ViewConvertListener() {
                        @Override
                        protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                            dialog.dismiss();
                        }
                    }).setWidth((int) (ScreenUtil.getScreenWidth(this)*0.85))
                    .show(getSupportFragmentManager());
        } else {  //不用付费
            result.setDetailIds(applyRequest.getDetailIds());
            result.setOrderId(applyRequest.getOrderId());
            extras.putInt("extra:goods_type",result.getData().getGoodsType());
            extras.putInt("extra:order_state",orderState);
            extras.putSerializable("extra:bean",result);
            extras.putInt("extra:type",1);
            launchActivity(AfterSaleApplyActivity.class,extras);
        }
    }

    public void onResult(String message, Object data) {
    }
}
