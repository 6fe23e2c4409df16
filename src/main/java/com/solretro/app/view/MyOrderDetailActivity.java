/*
 * Shows one order's details and handles the actions a buyer can take on it. initData reads the
 * order type, state, id and comment status from the intent, subscribes to RxBus refresh events,
 * draws a first layout with refreshStatusView and wires the two lists, then asks
 * MyOrderDetailPresenter for the order. The presenter answers through the MyOrderDetailView
 * callbacks such as onOrderDetail, onPayInfo and onCheckAfterSale. The fields orderState,
 * orderType and commentStatus decide which status panels, time rows and action buttons are shown,
 * and what each button does in onClick. One shared Bundle carries the extras for every activity
 * launched from here.
 */
package com.solretro.app.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solretro.app.presenter.base.BasePresenter;
import com.selvenor.util.DateFormatUtil;
import com.selvenor.util.DensityUtil;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.CheckAfterSaleBean;
import com.solretro.app.bean.LogisticInfoTitleBean;
import com.solretro.app.bean.LogisticInfoTitleListBean;
import com.solretro.app.bean.OrderDetBean;
import com.solretro.app.bean.PayInfoBean;
import com.solretro.app.bean.requestbody.AfterSaleApplyRe;
import com.solretro.app.bean.rxbus.AfterSaleApplyRx;
import com.solretro.app.bean.rxbus.AfterSaleDetailRx;
import com.solretro.app.bean.rxbus.MyOrderDetailRx;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.pay.alipay.AliPayHandler;
import com.solretro.app.pay.alipay.AliPayParams;
import com.solretro.app.pay.manager.PayManager;
import com.solretro.app.pay.wechatpay.api.WeChatApi;
import com.solretro.app.pay.wechatpay.api.WeChatPayParams;
import com.solretro.app.presenter.MyOrderDetailPresenter;
import com.solretro.app.util.ClickUtil;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.StatusBarUtil;
import com.solretro.app.util.TitleBar;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.view.contract.MyOrderDetailView;
import com.solretro.app.view.adapter.CompletedLogisticAdapter;
import com.solretro.app.view.adapter.MyOrderDetailAdapter;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.NiceDialog;
import com.solretro.app.widget.nicedialog.NormalDialog;
import com.solretro.app.widget.nicedialog.ViewConvertListener;
import com.solretro.app.widget.nicedialog.NiceViewHolder;
import com.m7.imkfsdk.KfStartHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 我的订单详情
 */
public class MyOrderDetailActivity extends BaseActivity implements MyOrderDetailView {
    @BindView(R.id.logo_iv)
    ImageView mLogoIv;
    @BindView(R.id.shop_name_tv)
    TextView mShopNameTv;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.total_tv)
    TextView mTotalTv;
    @BindView(R.id.more_operation_iv)
    ImageView mMoreOperationIv;
    @BindView(R.id.titlebar_cl)
    ConstraintLayout mTitlebarCl;
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.phone_num_tv)
    TextView mPhoneNumTv;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.countdown_tv)
    TextView mCountdownTv;
    /**
     * Filled only through setText in refreshStatusView; states 0 and 1 get fixed wording, the
     * others get their text there too.
     */
    @BindView(R.id.other_status_tv)
    TextView mOtherStatusTv;//待付款、待发货、等待发货中、交易关闭
    @BindView(R.id.head_cl)
    ConstraintLayout mHeadCl;//头部布局
    @BindView(R.id.scrollview)
    NestedScrollView mScrollview;
    /**
     * Shown for every order state handled by refreshStatusView; it starts hidden, so an unknown
     * state leaves the whole status block out.
     */
    @BindView(R.id.other_status_cl)    //整个状态布局
    ConstraintLayout mOtherStatusCl;
    /**
     * Shown for states 0, 1 and 4, where there is no shipment list; in state 2 a tap on it opens
     * the logistics screen, and other states ignore the tap.
     */
    @BindView(R.id.other_logistics_cl)
    ConstraintLayout mOtherLogisticsCl;//其他物流状态的下方的布局
    @BindView(R.id.other_logistics_tv)
    TextView mOtherLogisticsTv;
    /**
     * Shown for states 2 and 3, the states in which onOrderDetail fills the shipment list inside
     * it.
     */
    @BindView(R.id.completed_logistics_cl)//记录信息的布局
    ConstraintLayout mCompletedLogisticsCl;
    @BindView(R.id.completed_logistics_rv)
    RecyclerView mCompletedLogisticsRv;
    @BindView(R.id.completed_logistics_tv)
    TextView mCompletedLogisticsTv;
    @BindView(R.id.process_one_tv)
    TextView mProcessOneTv;
    @BindView(R.id.process_two_tv)
    TextView mProcessTwoTv;
    @BindView(R.id.process_three_tv)
    TextView mProcessThreeTv;
    @BindView(R.id.merchandise_total_tv)
    TextView mMerchandiseTotalTv;
    @BindView(R.id.courier_fee_tv)
    TextView mCourierFeeTv;
    @BindView(R.id.order_code_tv)
    TextView mOrderCodeTv;
    @BindView(R.id.order_time_tv)
    TextView mOrderTimeTv;
    @BindView(R.id.payment_time_tv)
    TextView mPaymentTimeTv;
    @BindView(R.id.delivery_time_tv)
    TextView mDeliveryTimeTv;
    @BindView(R.id.transaction_time_tv)
    TextView mTransactionTimeTv;
    @BindView(R.id.pay_method_tv)
    TextView mPayMethodTv;
    @BindView(R.id.pending_payment_status_tv)
    TextView mPendingPaymentStatusTv;
    @BindView(R.id.pending_payment_status_cl)
    ConstraintLayout mPendingPaymentStatusCl;
    @BindView(R.id.copy_tv)
    TextView mCopyTv;
    @BindView(R.id.order_time)
    TextView mOrderTime;
    @BindView(R.id.payment_time)
    TextView mPaymentTime;
    @BindView(R.id.delivery_time)
    TextView mDeliveryTime;
    @BindView(R.id.transaction_time)
    TextView mTransactionTime;
    @BindView(R.id.pay_method)
    TextView mPayMethod;
    @BindView(R.id.order_info_cl)
    ConstraintLayout mOrderInfoCl;

    /**
     * Built in initViews; the scroll listener changes its title alpha as the page scrolls.
     */
    private TitleBar titleBar;

    /**
     * Lists the order's items and reports item taps and after-sale button taps back to
     * initAdapter's listeners.
     */
    private MyOrderDetailAdapter orderDetailAdapter;
    /**
     * Lists the shipments for states 2 and 3; a tap opens the logistics screen on the tab at that
     * position.
     */
    private CompletedLogisticAdapter logisticAdapter;

    /**
     * 1 is a money order and 2 a points order: type 1 shows getTotalPrice, type 2 shows
     * getTotalIntegral and pays with code 4. It is read from the intent first, then replaced by
     * the server value.
     */
    int orderType;
    /**
     * Read from the intent and passed to every presenter call and launched screen; it is not
     * checked for null before getOrderDetail is called.
     */
    private String orderId;

    /**
     * Holds the id and title of each shipment, built in onOrderDetail for states 2 and 3 and
     * handed to LogisticInfoActivity as "extra:bean". Until then its list is not set.
     */
    private LogisticInfoTitleListBean logisticBean;

    /**
     * 0 awaiting payment, 1 awaiting shipment, 2 shipped, 3 completed, 4 closed. Both
     * refreshStatusView and onClick switch on it, so a value outside 0 to 4 shows no buttons and
     * makes no action.
     */
    int orderState;
    private int commentStatus;//0:待评价  1:已评价
    /***售后申请是否扣积分***/
    AfterSaleApplyRe afterSaleApply;
    /**
     * Items still open for after-sale (returnState 0) in a points order; applyAfterSale sends them
     * on and does nothing while the list is empty.
     */
    private List<OrderDetBean.DataBean.OrderDetailBean> orderDetails = new ArrayList<>();
    /**
     * One Bundle is reused for every launch; each put overwrites its key and nothing is cleared,
     * so later screens also receive keys from earlier launches.
     */
    Bundle bundle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myorder_detail;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new MyOrderDetailPresenter();
    }

    @Override
    protected void initViews() {
        // The page starts with a transparent title bar over the header and turns opaque as it
        // scrolls; background alpha 0 and title alpha 0 set that starting look.
        StatusBarUtil.setTransparentTitleMode(this);
        titleBar = new TitleBar(this);
        titleBar
                .setLeftIcon(R.mipmap.ic_gray_left)
                .setBarBackgroundColor(Color.parseColor(""))
                .build();
        mTitlebarCl.getBackground().setAlpha(0);
        titleBar.setTitle("");
        titleBar.setTitleAlpha(0);

        /** -------- 标题栏透明到不透明自适应 ---------**/
        mScrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The scroll distance at which the header's bottom edge meets the title bar's bottom
            // edge. For example, a header ending at 600 px and a title bar ending at 150 px give
            // 450 px.
            int maxScrollY = (mHeadCl.getTop() + mHeadCl.getMeasuredHeight()) - (mTitlebarCl.getTop() + mTitlebarCl.getMeasuredHeight());
            // Within that distance the bar fades in step with the scroll; beyond it, the else
            // branch pins it fully opaque.
            if (mScrollview.getScrollY() >= 0 && mScrollview.getScrollY() <= maxScrollY) {
                // Float division gives a 0 to 1 fraction: with maxScrollY 450 and scrollY 225,
                // alpha is 0.5, so the background alpha becomes (int) 127.5 = 127.
                float alpha = (mScrollview.getScrollY() * 1f / maxScrollY);
                mTitlebarCl.getBackground().setAlpha((int) (alpha * 255f));
                titleBar.setTitleAlpha(alpha);
                StatusBarUtil.setTransparentTitleMode(this);
            } else if (mScrollview.getScrollY() > maxScrollY) {     //大于起始距离，标题栏不透明
                // Past the fade range the bar stays opaque and the status bar changes to solid
                // mode, undoing the transparent mode set inside the range.
                mTitlebarCl.getBackground().setAlpha(255);
                titleBar.setTitleAlpha(1);
                StatusBarUtil.setSolidTitleMode(this);
            }
        });
    }


    @Override
    protected void initData() {
        // The bundle must exist before any click handler or adapter listener runs, because they
        // all write into it.
        bundle = new Bundle();
        logisticBean = new LogisticInfoTitleListBean();
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras default to 0, so an intent with no state shows the awaiting-payment
            // layout until the server reply arrives.
            orderType = intent.getIntExtra("extra:order_type", 0);
            orderState = intent.getIntExtra("extra:order_state", 0);
            orderId = intent.getStringExtra("extra:order_id");
            commentStatus = intent.getIntExtra("extra:comment_status", 0);
        }
        // Subscribing before the first request lets refresh events posted by child screens reach
        // this page while it is alive.
        registerEvents();
        // refreshStatusView runs before initAdapter so the first layout uses the intent's state;
        // onOrderDetail runs it again with the server's values.
        refreshStatusView();
        // The adapters must exist before the presenter answers, because onOrderDetail calls
        // setNewData on both.
        initAdapter();
        ((MyOrderDetailPresenter) presenter).getOrderDetail(orderId);
    }

    @Override
    public void showLoading() {

    }

    @OnClick({R.id.completed_logistics_cl, R.id.other_logistics_cl, R.id.process_two_tv, R.id.process_three_tv, R.id.process_one_tv, R.id.copy_tv, R.id.more_operation_iv})
    public void onClick(View view) {
        // Each button's action depends on orderState, and for some states on commentStatus or
        // orderType; the labels refreshStatusView sets for that state must match the actions
        // chosen here.
        switch (view.getId()) {
            case R.id.completed_logistics_cl:
                bundle.putString("extra:order_id", orderId);
                bundle.putInt("extra:type", 2);//从订单详情调转
                bundle.putInt("extra:tab", 0);
                bundle.putSerializable("extra:bean", logisticBean);
                startActivity(LogisticInfoActivity.class, bundle);
                break;
            case R.id.other_logistics_cl://普通的物流信息
                // Only the shipped state opens logistics from this panel; in states 0, 1 and 4 the
                // panel is shown but a tap does nothing.
                switch (orderState) {
                    case 2://待收货
                        bundle.putString("extra:order_id", orderId);
                        bundle.putInt("extra:type", 2);//从订单详情调转
                        bundle.putInt("extra:tab", 0);
                        bundle.putSerializable("extra:bean", logisticBean);
                        startActivity(LogisticInfoActivity.class, bundle);
                        break;
                }
                break;
            case R.id.process_three_tv:
                // The third button is made visible only for points orders in states 2 and 3 (state
                // 3 only while unrated), so it always means after-sale here.
                switch (orderState) {
                    case 2://待收货:售后
                    case 3://已收货:售后
                        applyAfterSale();
                        break;
                }
                break;
            case R.id.process_two_tv:
                // The second button's meaning changes with state: cancel, after-sale, view
                // logistics, after-sale again for rated completed orders, or contact service for
                // closed orders.
                switch (orderState) {
                    case 0://待付款:取消订单
                        showCancelOrderDialog(orderId);
                        break;
                    case 1://待发货:售后
                        applyAfterSale();
                        break;
                    case 2://待收货:查看物流
                    case 3://交易成功:查看物流（已评价的积分订单:售后）
                        // A completed order that has been rated moves after-sale onto the second
                        // button; the break leaves the switch before the logistics launch below
                        // runs.
                        if (orderState == 3 && commentStatus == 1) {
                            applyAfterSale();
                            break;
                        }
                        bundle.putString("extra:order_id", orderId);
                        bundle.putInt("extra:type", 2);//从订单详情调转
                        bundle.putInt("extra:tab", 0);
                        bundle.putSerializable("extra:bean", logisticBean);
                        startActivity(LogisticInfoActivity.class, bundle);
                        break;
                    case 4://交易关闭:联系客服
                        // Contact service needs a logged-in user; otherwise the login screen opens
                        // and the chat is not started.
                        if (MyApplication.isLogin()) {
                            // From API 23 the storage and phone-state permissions must be granted
                            // at run time before the chat starts; on older versions they are
                            // granted at install, so contactService is called directly.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0才用动态权限
                                requestPermission(permissions)
                                        .onGranted(p -> {
                                            contactService();
                                        }).onDenied(c -> {
                                    showMsg("");
                                }).start();
                            } else {
                                contactService();
                            }
                        } else {
                            startActivity(LoginAndRegisterActivity.class);
                        }

                        break;
                }
                break;
            case R.id.process_one_tv:
                switch (orderState) {
                    case 0://待付款:立即支付
                        // Payment starts only when ClickUtil.canClick() returns true, so a second
                        // tap that it rejects sends no second pay request.
                        if (ClickUtil.canClick()) {
                            // A money order lets the user choose WeChat (code 2) or Alipay (code
                            // 3) in a dialog, while a points order asks the server straight away
                            // with code 4; onPayInfo then acts on the payType in the reply.
                            if (orderType == 1) {
                                showPayMethodDialog(orderId);
                            } else if (orderType == 2) {
                                ((MyOrderDetailPresenter) presenter).payOrder(orderId, 4);//积分支付
                            }
                        }
                        break;
                    case 1://待发货:提醒发货
                        ((MyOrderDetailPresenter) presenter).remindShipment(orderId);
                        break;
                    case 2://待收货:确认收货
                        showConfirmReceiptDialog(orderId);
                        break;
                    case 3://交易成功:评价
                        // Unrated completed orders open the rating screen with tag 2. Rated ones
                        // reuse the first button to open logistics, matching the grey style
                        // refreshStatusView gives it.
                        if (commentStatus == 0) {
                            bundle.putString("extra:order_id", orderId);
                            bundle.putInt("extra:order_type", orderType);
                            bundle.putInt("extra:tag", 2);
                            startActivity(EvaluateActivity.class, bundle);
                        } else if (commentStatus == 1) {
                            bundle.putString("extra:order_id", orderId);
                            bundle.putInt("extra:type", 2);//从订单详情调转
                            bundle.putInt("extra:tab", 0);
                            bundle.putSerializable("extra:bean", logisticBean);
                            startActivity(LogisticInfoActivity.class, bundle);
                        }
                        break;
                    case 4://交易关闭:删除订单
                        showDeleteOrderDialog(orderId);
                        break;
                }
                break;
            case R.id.copy_tv:
                // Copies the order number shown on screen, trimmed, through the older text
                // ClipboardManager API.
                ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                manager.setText(mOrderCodeTv.getText().toString().trim());
                ToastUtil.show("");
                break;
            case R.id.more_operation_iv://更多操作
                showMoreOperationDialog(orderId);
                break;

        }
    }


    /**
     * Sets up the item list and the shipment list; their data arrives later through setNewData in
     * onOrderDetail.
     */
    private void initAdapter() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given orderState as it stands at this moment, which is the intent's
        // value, since the server reply comes later.
        orderDetailAdapter = new MyOrderDetailAdapter(orderState, R.layout.item_myorder_detail, null);
        mRecycler.setAdapter(orderDetailAdapter);
        // A tap on an item opens the product page for its order type: type 1 and type 2 each have
        // their own detail activity, and any other type does nothing.
        orderDetailAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderDetBean.DataBean.OrderDetailBean orderDetailBean = orderDetailAdapter.getItem(position);
            if (orderType == 1) {
                bundle.putInt("extra:goods_id", orderDetailBean.getGoodsId());
                startActivity(CommodityDetailFGActivity.class, bundle);
            } else if (orderType == 2) {
                bundle.putInt("extra:goods_id", orderDetailBean.getGoodsId());
                startActivity(CommodityDetailIActivity.class, bundle);
            }
        });
        orderDetailAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderDetBean.DataBean.OrderDetailBean orderDetailBean = orderDetailAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.status_tv://申请售后
                    // returnState -1 means the after-sale period is over, 0 means no request yet,
                    // and above 0 means a request exists whose refund id opens its detail.
                    if (orderDetailBean.getReturnState() == -1) {
                        showMsg("抱歉，由于售后过期，无法申请售后！");
                    } else if (orderDetailBean.getReturnState() == 0) {
                        // The request is saved in afterSaleApply because onCheckAfterSale reads
                        // its detail ids and order id when the presenter answers; it covers only
                        // the tapped item.
                        afterSaleApply = new AfterSaleApplyRe();
                        List<Integer> detailIds = new ArrayList<>();
                        detailIds.add(orderDetailBean.getDetailId());
                        afterSaleApply.setDetailIds(detailIds);
                        afterSaleApply.setOrderId(orderId);
                        ((MyOrderDetailPresenter) presenter).checkAfterSale(afterSaleApply);
                    } else if (orderDetailBean.getReturnState() > 0) {
                        bundle.putString("extra:refund_id", orderDetailBean.getRefundId());
                        startActivity(AfterSaleDetailActivity.class, bundle);
                    }
                    break;
            }
        });


        // The shipment list gets its own LinearLayoutManager; a RecyclerView cannot share one with
        // another list.
        mCompletedLogisticsRv.setLayoutManager(new LinearLayoutManager(this));
        logisticAdapter = new CompletedLogisticAdapter(R.layout.item_completed_logistic, null);
        mCompletedLogisticsRv.setAdapter(logisticAdapter);
        logisticAdapter.setOnItemClickListener((adapter, view, position) -> {
            bundle.putString("extra:order_id", orderId);
            bundle.putInt("extra:type", 2);//从订单详情调转
            // The tapped row's position becomes the start tab, so row 2 opens the logistics screen
            // on tab 2. The other launchers here pass tab 0.
            bundle.putInt("extra:tab", position);
            bundle.putSerializable("extra:bean", logisticBean);
            startActivity(LogisticInfoActivity.class, bundle);
        });

    }

    /**
     * First resets everything to a base state: status panels and buttons hidden, time and payment
     * rows visible. Then the branch for orderState shows what that state needs. This lets the
     * method run again after a state change without leftovers from the previous state, except the
     * more-operations icon noted in the state 4 branch.
     */
    private void refreshStatusView() {
        mPendingPaymentStatusCl.setVisibility(View.GONE);
        mOtherStatusCl.setVisibility(View.GONE);
        mCompletedLogisticsCl.setVisibility(View.GONE);
        mOtherLogisticsCl.setVisibility(View.GONE);
        mPaymentTime.setVisibility(View.VISIBLE);
        mPaymentTimeTv.setVisibility(View.VISIBLE);
        mDeliveryTime.setVisibility(View.VISIBLE);
        mDeliveryTimeTv.setVisibility(View.VISIBLE);
        mTransactionTime.setVisibility(View.VISIBLE);
        mTransactionTimeTv.setVisibility(View.VISIBLE);
        mPayMethod.setVisibility(View.VISIBLE);
        mPayMethodTv.setVisibility(View.VISIBLE);

        // All three action buttons start hidden; each state branch then shows only the ones it
        // uses.
        mProcessOneTv.setVisibility(View.GONE);
        mProcessTwoTv.setVisibility(View.GONE);
        mProcessThreeTv.setVisibility(View.GONE);

        // An orderState outside 0 to 4 matches no case and leaves every panel and button from the
        // reset hidden.
        switch (orderState) {
            case 0://待付款
                mOtherStatusTv.setText("等待买家付款");
                mOtherStatusCl.setVisibility(View.VISIBLE);
                mOtherLogisticsCl.setVisibility(View.VISIBLE);

                mProcessOneTv.setVisibility(View.VISIBLE);
                mProcessTwoTv.setVisibility(View.VISIBLE);
                mProcessOneTv.setBackgroundResource(R.drawable.bg_ffd32d_radius100_frames);
                mProcessTwoTv.setBackgroundResource(R.drawable.bg_white_radius100_d6d6d6_frame);

                mProcessOneTv.setTextColor(getResources().getColor(R.color.common_txt));
                mProcessTwoTv.setTextColor(getResources().getColor(R.color.lgray_txt));
                mProcessOneTv.setText("");
                mProcessTwoTv.setText("");

                // The merchandise total label differs for money and points orders; any other type
                // keeps the previous text.
                if (orderType == 1) {
                    mMerchandiseTotalTv.setText("");
                } else if (orderType == 2) {
                    mMerchandiseTotalTv.setText("");
                }

                // An unpaid order has no payment, shipping, completion time or payment method yet,
                // so those rows are hidden.
                mPaymentTime.setVisibility(View.GONE);
                mPaymentTimeTv.setVisibility(View.GONE);
                mDeliveryTime.setVisibility(View.GONE);
                mDeliveryTimeTv.setVisibility(View.GONE);
                mTransactionTime.setVisibility(View.GONE);
                mTransactionTimeTv.setVisibility(View.GONE);
                mPayMethod.setVisibility(View.GONE);
                mPayMethodTv.setVisibility(View.GONE);
                break;
            case 1://待发货
                mOtherStatusTv.setText("等待商家发货");
                mOtherStatusCl.setVisibility(View.VISIBLE);
                mOtherLogisticsCl.setVisibility(View.VISIBLE);

                mProcessOneTv.setVisibility(View.VISIBLE);
                // The second button, used for after-sale, is shown only for points orders;
                // onOrderDetail hides it again if no item is still eligible.
                if (orderType == 2) {
                    mProcessTwoTv.setVisibility(View.VISIBLE);
                }
                mProcessOneTv.setBackgroundResource(R.drawable.bg_ffd32d_radius100_frames);
                mProcessTwoTv.setBackgroundResource(R.drawable.bg_white_radius100_d6d6d6_frame);

                mProcessOneTv.setTextColor(getResources().getColor(R.color.common_txt));
                mProcessTwoTv.setTextColor(getResources().getColor(R.color.lgray_txt));
                mProcessOneTv.setText("");
                mProcessTwoTv.setText("");

                if (orderType == 1) {
                    mMerchandiseTotalTv.setText("");
                } else if (orderType == 2) {
                    mMerchandiseTotalTv.setText("");
                }

                // Shipping and completion have not happened yet, so their time rows are hidden,
                // while the payment rows stay visible.
                mDeliveryTime.setVisibility(View.GONE);
                mDeliveryTimeTv.setVisibility(View.GONE);
                mTransactionTime.setVisibility(View.GONE);
                mTransactionTimeTv.setVisibility(View.GONE);

                break;
            case 2://已发货（待收货）
                mOtherStatusTv.setText("");
                mOtherStatusCl.setVisibility(View.VISIBLE);
                mCompletedLogisticsCl.setVisibility(View.VISIBLE);

                mProcessOneTv.setVisibility(View.VISIBLE);
                mProcessTwoTv.setVisibility(View.VISIBLE);
                // After-sale as a third button exists only for points orders.
                if (orderType == 2) {
                    mProcessThreeTv.setVisibility(View.VISIBLE);
                }
                mProcessOneTv.setBackgroundResource(R.drawable.bg_ffd32d_radius100_frames);
                mProcessTwoTv.setBackgroundResource(R.drawable.bg_white_radius100_d6d6d6_frame);
                mProcessThreeTv.setBackgroundResource(R.drawable.bg_white_radius100_d6d6d6_frame);

                mProcessOneTv.setTextColor(getResources().getColor(R.color.common_txt));
                mProcessTwoTv.setTextColor(getResources().getColor(R.color.lgray_txt));
                mProcessThreeTv.setTextColor(getResources().getColor(R.color.lgray_txt));
                mProcessOneTv.setText("");
                mProcessTwoTv.setText("");
                mProcessThreeTv.setText("");

                if (orderType == 1) {
                    mMerchandiseTotalTv.setText("");
                } else if (orderType == 2) {
                    mMerchandiseTotalTv.setText("");
                }

                // Only the completion time is missing once the order has shipped.
                mTransactionTime.setVisibility(View.GONE);
                mTransactionTimeTv.setVisibility(View.GONE);
                break;
            case 3: //交易成功

                mOtherStatusTv.setText("");
                mOtherStatusCl.setVisibility(View.VISIBLE);
                mCompletedLogisticsCl.setVisibility(View.VISIBLE);
                // Unrated orders get a highlighted rate button plus logistics and, for points
                // orders, after-sale. Rated orders get a grey logistics button and, for points
                // orders, after-sale as the second button.
                if (commentStatus == 0) {//未评价
                    mProcessOneTv.setVisibility(View.VISIBLE);
                    mProcessTwoTv.setVisibility(View.VISIBLE);
                    if (orderType == 2) {
                        mProcessThreeTv.setVisibility(View.VISIBLE);
                    }
                    mProcessOneTv.setBackgroundResource(R.drawable.bg_ffd32d_radius100_frames);
                    mProcessTwoTv.setBackgroundResource(R.drawable.bg_white_radius100_d6d6d6_frame);
                    mProcessThreeTv.setBackgroundResource(R.drawable.bg_white_radius100_d6d6d6_frame);

                    mProcessOneTv.setTextColor(getResources().getColor(R.color.common_txt));
                    mProcessTwoTv.setTextColor(getResources().getColor(R.color.lgray_txt));
                    mProcessThreeTv.setTextColor(getResources().getColor(R.color.lgray_txt));
                    mProcessOneTv.setText("");
                    mProcessTwoTv.setText("");
                    mProcessThreeTv.setText("");
                } else if (commentStatus == 1) {//已评价
                    mProcessOneTv.setVisibility(View.VISIBLE);
                    if (orderType == 2) {
                        mProcessTwoTv.setVisibility(View.VISIBLE);
                    }
                    // Both buttons use the grey outline here, because rating is done and no action
                    // is highlighted.
                    mProcessOneTv.setBackgroundResource(R.drawable.bg_white_radius100_d6d6d6_frame);
                    mProcessTwoTv.setBackgroundResource(R.drawable.bg_white_radius100_d6d6d6_frame);

                    mProcessOneTv.setTextColor(getResources().getColor(R.color.lgray_txt));
                    mProcessTwoTv.setTextColor(getResources().getColor(R.color.lgray_txt));
                    mProcessOneTv.setText("");
                    mProcessTwoTv.setText("");
                }

                if (orderType == 1) {
                    mMerchandiseTotalTv.setText("");
                } else if (orderType == 2) {
                    mMerchandiseTotalTv.setText("");
                }
                break;
            case 4: //交易关闭
                mOtherStatusTv.setText("");
                mOtherStatusCl.setVisibility(View.VISIBLE);
                mOtherLogisticsCl.setVisibility(View.VISIBLE);
                // Only this branch hides the more-operations icon, and no branch of this method
                // shows it again.
                mMoreOperationIv.setVisibility(View.GONE);

                mProcessOneTv.setVisibility(View.VISIBLE);
                mProcessTwoTv.setVisibility(View.VISIBLE);
                mProcessOneTv.setBackgroundResource(R.drawable.bg_white_radius100_d6d6d6_frame);
                mProcessTwoTv.setBackgroundResource(R.drawable.bg_white_radius100_d6d6d6_frame);

                mProcessOneTv.setTextColor(getResources().getColor(R.color.lgray_txt));
                mProcessTwoTv.setTextColor(getResources().getColor(R.color.lgray_txt));
                mProcessOneTv.setText("");
                mProcessTwoTv.setText("");

                if (orderType == 1) {
                    mMerchandiseTotalTv.setText("");
                } else if (orderType == 2) {
                    mMerchandiseTotalTv.setText("");
                }

                // A closed order shows only its order time, as in the unpaid state.
                mPaymentTime.setVisibility(View.GONE);
                mPaymentTimeTv.setVisibility(View.GONE);
                mDeliveryTime.setVisibility(View.GONE);
                mDeliveryTimeTv.setVisibility(View.GONE);
                mTransactionTime.setVisibility(View.GONE);
                mTransactionTimeTv.setVisibility(View.GONE);
                mPayMethod.setVisibility(View.GONE);
                mPayMethodTv.setVisibility(View.GONE);
                break;
        }
    }

    /***
     * 请求权限
     ***/
    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /***
     * 申请售后
     * ***/
    private void applyAfterSale() {
        // Nothing happens when no item is eligible. Only onOrderDetail fills orderDetails, and
        // only for points orders, which are also the only orders whose after-sale buttons are made
        // visible.
        if (orderDetails.size() < 1) {
            return;
        }
        bundle.putString("extra:order_id", orderId);
        // The eligible items are wrapped in a new DataBean so the selection screen gets only those
        // items, not the full order.
        OrderDetBean.DataBean dataBean = new OrderDetBean.DataBean();
        dataBean.setOrderDetail(orderDetails);
        bundle.putInt("extra:order_state", orderState);
        bundle.putSerializable("extra:bean", dataBean);
        startActivity(SelectASCommodityActivity.class, bundle);
    }


    /***
     * 选择支付方式
     ***/
    private void showPayMethodDialog(String orderId) {
        // A full-width bottom sheet with the screen dimmed at 0.65. Picking a method marks its
        // icon, sends payOrder with that method's code and closes the sheet; cancel only closes
        // it.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_select_paymethod)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        ImageView alipayIv = (ImageView) holder.getView(R.id.alipay_iv);
                        ImageView wechatIv = (ImageView) holder.getView(R.id.wechat_iv);

                        View alipayCl = holder.getView(R.id.alipay_cl);
                        // Alipay sends code 3 to the server; onPayInfo later sends replies with
                        // payType 3 to aliPay.
                        alipayCl.setOnClickListener(v -> {
                            //选择支付宝
                            alipayIv.setImageResource(R.mipmap.ic_pay_selected);
                            wechatIv.setImageResource(R.mipmap.ic_pay_unselected);
                            /* 通知服务端支付宝支付*/
                            ((MyOrderDetailPresenter) presenter).payOrder(orderId, 3);
                            dialog.dismiss();
                        });

                        View wechatCl = holder.getView(R.id.wechat_cl);
                        wechatCl.setOnClickListener(v -> {
                            //选择微信
                            alipayIv.setImageResource(R.mipmap.ic_pay_unselected);
                            wechatIv.setImageResource(R.mipmap.ic_pay_selected);
                            /* 通知服务端微信支付*/
                            ((MyOrderDetailPresenter) presenter).payOrder(orderId, 2);
                            dialog.dismiss();
                        });
                        // Cancel closes the sheet without any request.
                        holder.setOnClickListener(R.id.cancel_tv, v -> dialog.dismiss());

                    }
                })
                .setWidth(DensityUtil.getScreenWidth(this))
                .setDimAmount(0.65f)
                .setAnimStyle(R.style.anim_dialog)
                .setGravity(Gravity.BOTTOM)
                .show(getSupportFragmentManager());
    }


    /***
     * 确认收货弹窗
     ***/
    private void showConfirmReceiptDialog(String orderId) {
        // Tapping outside does not close the dialog; the right button confirms receipt, which
        // leads to onConfirmReceipt, and the left button only closes it.
        NormalDialog.init()
                .setTitle("")
                .setOutCancel(false)
                .setMessage("收到商品后再确认收货，避免造成财物两空!")
                .setLeftButton("", new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setRightButton("", new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        ((MyOrderDetailPresenter) presenter).confirmReceipt(orderId);
                        dialog.dismiss();
                    }
                })
                .setWidth((int) (DensityUtil.getScreenWidth(this) * 0.8))
                .show(getSupportFragmentManager());
    }

    /***
     * 取消订单弹窗
     ***/
    private void showCancelOrderDialog(String orderId) {
        // Here the left button confirms, sending cancelOrder and leading to onCancelOrder; the
        // right button only closes the dialog.
        NormalDialog.init()
                .setTitle("")
                .setOutCancel(false)
                .setMessage("您确认要取消这笔订单？")
                .setLeftButton("", new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        ((MyOrderDetailPresenter) presenter).cancelOrder(orderId);
                        dialog.dismiss();
                    }
                })
                .setRightButton("", new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setWidth((int) (DensityUtil.getScreenWidth(this) * 0.8))
                .show(getSupportFragmentManager());
    }


    /***
     * 删除订单弹窗
     ***/
    private void showDeleteOrderDialog(String orderId) {
        // Delete is on the left button; a success reply reaches onDeleteOrder, which closes this
        // page.
        NormalDialog.init()
                .setTitle("")
                .setOutCancel(false)
                .setMessage("删除后不可恢复该订单，您确认要删除这笔订单？")
                .setLeftButton("", new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        ((MyOrderDetailPresenter) presenter).deleteOrder(orderId);
                        dialog.dismiss();
                    }
                })
                .setRightButton("", new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setWidth((int) (DensityUtil.getScreenWidth(this) * 0.8))
                .show(getSupportFragmentManager());
    }


    /***
     * 订单的更多操作
     ***/
    private void showMoreOperationDialog(String orderId) {
        // A bottom sheet with no dimming. Delete runs at once without the confirmation dialog.
        // Contact service follows the same login and permission checks as the closed-order button
        // but leaves the sheet open. The two line views only close it.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_od_buddle)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        // Deletes without asking first, unlike showDeleteOrderDialog.
                        holder.setOnClickListener(R.id.delete_order_tv, v -> {
                            ((MyOrderDetailPresenter) presenter).deleteOrder(orderId);
                            dialog.dismiss();
                        });
                        holder.setOnClickListener(R.id.contact_service_tv, v -> {
                            if (MyApplication.isLogin()) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0才用动态权限
                                    requestPermission(permissions)
                                            .onGranted(p -> {
                                                contactService();
                                            }).onDenied(c -> {
                                        showMsg("");
                                    }).start();
                                } else {
                                    contactService();
                                }
                            } else {
                                startActivity(LoginAndRegisterActivity.class);
                            }

                        });
                        // Taps on line_1 and line_2 only close the sheet.
                        holder.setOnClickListener(R.id.line_1, v -> {
                            dialog.dismiss();
                        });
                        holder.setOnClickListener(R.id.line_2, v -> {
                            dialog.dismiss();
                        });
                    }
                })
                .setWidth(DensityUtil.getScreenWidth(this))
                .setDimAmount(0)
                .setAnimStyle(R.style.anim_dialog)
                .setGravity(Gravity.BOTTOM)
                .show(getSupportFragmentManager());
    }


    /*** ----------支付宝  -----------**/
    private void aliPay(PayInfoBean orderInfoBean) {
        // The order string built by the server is passed on as it is; AliPayCallback2 receives
        // this activity and the reply to handle the result.
        AliPayHandler aliPayHelper = new AliPayHandler();
        AliPayParams aliPayInfo = new AliPayParams();
        /* 服务端返回的支付宝支付信息*/
        String sign = orderInfoBean.getData().getAliPay();
        aliPayInfo.setOrderInfo(sign);
        // PayManager.pay runs the Alipay handler with the signed order info.
        PayManager.pay(aliPayHelper, this, aliPayInfo, new AliPayCallback2(this, orderInfoBean));
    }


    /***---------微信支付----------**/
    private void wechatPay(PayInfoBean orderInfoBean) {
        // Copies every WeChat field from the server reply, one field each: timestamp, sign, prepay
        // id, partner id, app id, nonce and package. Then PayManager starts the payment, and
        // WechatPayCallback2 gets the reply for the result.
        WeChatApi wechatApi = WeChatApi.getInstance(this, "");
        WeChatPayParams payInfo = new WeChatPayParams();
        payInfo.setTimestamp(orderInfoBean.getData().getWxPay().getTimestamp());
        payInfo.setSign(orderInfoBean.getData().getWxPay().getSign());
        payInfo.setPrepayId(orderInfoBean.getData().getWxPay().getPrepayid());
        payInfo.setPartnerId(orderInfoBean.getData().getWxPay().getPartnerid());
        payInfo.setAppId(orderInfoBean.getData().getWxPay().getAppid());
        payInfo.setNonceStr(orderInfoBean.getData().getWxPay().getNoncestr());
        payInfo.setPackageValue(orderInfoBean.getData().getWxPay().getPackageX());
        PayManager.pay(wechatApi, this, payInfo, new WechatPayCallback2(this, orderInfoBean));
    }


    /***
     * ----------联系客服  -----------
     */
    final void contactService() {
        // Starts the customer-service chat with the cached nickname, or the cached phone number
        // when no nickname is stored, together with a derived uid.
        KfStartHelper kefuChatHelper = new KfStartHelper(this);
        String name = CacheStore.get("cache:username");//用户昵称
        String uid = CacheStore.get("cache:uid");
        // A non-empty cached uid is multiplied by 10 before it is sent: "42" becomes "420".
        // Integer.parseInt throws NumberFormatException for a value that is not a decimal integer,
        // and the product overflows for uids above 214,748,364.
        if (!TextUtils.isEmpty(uid)) {
            uid = String.valueOf(Integer.parseInt(uid) * 10);
        }

        // TextUtils.isEmpty treats both null and "" as empty, so a missing nickname falls back to
        // the phone number.
        if (TextUtils.isEmpty(name)) {
            name = CacheStore.get("cache:userphone");
        }
        kefuChatHelper.initSdkChat("", name, uid);
    }


    //注册事件
    private void registerEvents() {
        // All three subscriptions use this activity as the key, so the single unsubscribe call in
        // onDestroy removes them all; error callbacks are ignored.
        RxBus.getInstance().subscribe(this, MyOrderDetailRx.class, bean -> {
            if (bean.getRefresh() == 1) {//刷新
                // A refresh event from MyOrderDetailRx closes this page instead of reloading it.
                finish();
            }
        }, error -> {
        });
        //售后申请成功刷新订单详情
        RxBus.getInstance().subscribe(this, AfterSaleApplyRx.class, bean -> {
            // After an after-sale request succeeds elsewhere, the order is fetched again so item
            // return states and button visibility update.
            if (bean.getRefresh() == 1) {//刷新
                ((MyOrderDetailPresenter) presenter).getOrderDetail(orderId);
            }
        }, error -> {
        });
        //售后详情取消售后刷新订单详情
        RxBus.getInstance().subscribe(this, AfterSaleDetailRx.class, bean -> {
            if (bean.getRefresh() == 1) {//刷新
                ((MyOrderDetailPresenter) presenter).getOrderDetail(orderId);
            }
        }, error -> {
        });


    }

    @Override
    public void onEvent(String eventName, Object event) {

    }

    @Override
    public void onDestroy() {
        // Unsubscribing here stops RxBus from calling back into a destroyed activity.
        super.onDestroy();
        // 取消注册
        RxBus.getInstance().unsubscribe(this);
    }


    @Override
    protected void setStatusBarColor() {
        // Puts the status bar over the content, without pointing at any view, so the header can
        // show beneath it.
        StatusBarUtil.setTranslucentForImageView((Activity) this, (View) null);
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onOrderDetail(OrderDetBean myOrderDetailBean) {
        // The server's type, state and comment status replace the intent's values before
        // refreshStatusView runs, so the layout follows the server.
        orderType = myOrderDetailBean.getData().getOrder().getOrderType();
        orderState = myOrderDetailBean.getData().getOrder().getOrderState();
        commentStatus = myOrderDetailBean.getData().getOrder().getCommentStatus();
        // Running this first resets the buttons; the points-order code below may then hide the
        // after-sale button again, which it could not do in the other order.
        refreshStatusView();
        // Money orders show only the price total; only points orders collect eligible items and
        // set the freight text.
        if (orderType == 1) {
            mTotalTv.setText(myOrderDetailBean.getData().getOrder().getTotalPrice() + "");
        } else if (orderType == 2) {
            // Cleared first so repeated fetches, such as after RxBus refreshes or confirming
            // receipt, do not add items twice.
            orderDetails.clear();
            for (OrderDetBean.DataBean.OrderDetailBean orderDetail : myOrderDetailBean.getData().getOrderDetail()) {
                // Only items with returnState 0, which have no after-sale request, can still be
                // sent to the selection screen.
                if (orderDetail.getReturnState() == 0) {
                    orderDetails.add(orderDetail);
                }
            }
            // With no eligible items, the button that means after-sale in each state is hidden:
            // the second in state 1, the third in state 2 and in state 3 while unrated, the second
            // in state 3 once rated.
            if (orderDetails.size() == 0) {
                switch (orderState) {
                    case 1:
                        mProcessTwoTv.setVisibility(View.GONE);
                        break;
                    case 2:
                        mProcessThreeTv.setVisibility(View.GONE);
                        break;
                    case 3:
                        if (commentStatus == 0) {
                            mProcessThreeTv.setVisibility(View.GONE);
                        } else if (commentStatus == 1) {
                            mProcessTwoTv.setVisibility(View.GONE);
                        }
                        break;
                }
            }

            // Freight above 0 is shown as a number; 0 or less gets the other text.
            if (myOrderDetailBean.getData().getOrder().getFreight() > 0) {
                mCourierFeeTv.setText(myOrderDetailBean.getData().getOrder().getFreight() + "");
            } else {
                mCourierFeeTv.setText("");
            }
            mTotalTv.setText(myOrderDetailBean.getData().getOrder().getTotalIntegral() + "");
        }
        mNameTv.setText(myOrderDetailBean.getData().getAddress().getConsignee() + "");
        mPhoneNumTv.setText(myOrderDetailBean.getData().getAddress().getPhone());
        mAddressTv.setText(myOrderDetailBean.getData().getAddress().getAddress());
        ImageLoader.load(myOrderDetailBean.getData().getShop().getShopLogo(), mLogoIv);
        mShopNameTv.setText(myOrderDetailBean.getData().getShop().getShopName());
        // The adapter shows every item, including those already in after-sale, while orderDetails
        // holds only the eligible ones.
        orderDetailAdapter.setNewData(myOrderDetailBean.getData().getOrderDetail());
        mOrderCodeTv.setText(myOrderDetailBean.getData().getOrder().getOrderId());


        // The server sends times in whole seconds; each is cast to long before multiplying by
        // 1000, because in int math any value above 2,147,483 seconds would overflow.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        mOrderTimeTv.setText(DateFormatUtil.format((long) myOrderDetailBean.getData().getOrder().getCreateTime() * 1000, simpleDateFormat));
        mPaymentTimeTv.setText(DateFormatUtil.format((long) myOrderDetailBean.getData().getOrder().getPayTime() * 1000, simpleDateFormat));
        mDeliveryTimeTv.setText(DateFormatUtil.format((long) myOrderDetailBean.getData().getOrder().getSendTime() * 1000, simpleDateFormat));
        mTransactionTimeTv.setText(DateFormatUtil.format((long) myOrderDetailBean.getData().getOrder().getConfirmTime() * 1000, simpleDateFormat));
        // The payment method label follows the same codes as payOrder: 2 WeChat, 3 Alipay, 4
        // points; 1 has its own label. Any other code leaves the text unchanged.
        int payType = myOrderDetailBean.getData().getOrder().getPayType();
        if (payType == 1) {
            mPayMethodTv.setText("");
        } else if (payType == 2) {
            mPayMethodTv.setText("");
        } else if (payType == 3) {
            mPayMethodTv.setText("");
        } else if (payType == 4) {
            mPayMethodTv.setText("");
        }

        // Shipments exist only for shipped and completed orders, the states whose panel shows this
        // list.
        switch (orderState) {
            case 2:
            case 3:
                logisticAdapter.setNewData(myOrderDetailBean.getData().getLogisticsList());
                // Each shipment is reduced to its id and title, in list order, so the logistics
                // screen can build one tab for each, matching the row positions passed as tabs.
                List<LogisticInfoTitleBean.DataBean.ListBean> listBeans = new ArrayList<>();
                for (OrderDetBean.DataBean.LogisticsListBean logisticsListBean : myOrderDetailBean.getData().getLogisticsList()) {
                    LogisticInfoTitleBean.DataBean.ListBean listBean = new LogisticInfoTitleBean.DataBean.ListBean();
                    listBean.setLogisticId(logisticsListBean.getLogisticId());
                    listBean.setTitle(logisticsListBean.getTitle());
                    listBeans.add(listBean);
                }
                logisticBean.setListBeans(listBeans);
                break;
        }
    }

    @Override
    public void onPayInfo(PayInfoBean payInfoBean) {
        // Dispatches on the payType the server returns: 2 starts WeChat, 3 starts Alipay, 4 opens
        // the points exchange confirmation. Any other value does nothing.
        if (payInfoBean.getData().getPayType() == 2) {//微信支付
            wechatPay(payInfoBean);
        } else if (payInfoBean.getData().getPayType() == 3) {//支付宝支付
            aliPay(payInfoBean);
        } else if (payInfoBean.getData().getPayType() == 4) {//积分钱包支付
            bundle.putSerializable("extra:bean", payInfoBean);
            bundle.putInt("extra:tag", 3);
            startActivity(ExchangeConfirmActivity.class, bundle);
            // For points payment the confirmation screen takes over and this page closes.
            finish();
        }
    }

    @Override
    public void onConfirmReceipt(BaseBean response) {
        // The state is set to completed and the layout redrawn at once, then the order is fetched
        // again to bring in the real comment status and confirmation time.
        orderState = 3;
        refreshStatusView();
        ((MyOrderDetailPresenter) presenter).getOrderDetail(orderId);
    }

    @Override
    public void onRemindShipment(BaseBean confirmOrderResponse) {
        showMsg(confirmOrderResponse.getMsg());
    }

    @Override
    public void onCancelOrder(BaseBean confirmOrderResponse) {
        // Cancelling only switches the layout locally to closed; no new fetch is made.
        orderState = 4;
        refreshStatusView();
    }

    @Override
    public void onDeleteOrder(BaseBean cancelOrderBean) {
        // A deleted order cannot be shown, so the page closes.
        finish();
    }

    @Override
    public void onCheckAfterSale(CheckAfterSaleBean checkAfterSaleBean) {
        // Requires afterSaleApply, which is set in the item after-sale handler before
        // checkAfterSale is sent. When points will be charged, the server's message is shown and
        // the apply screen opens only after the left button; otherwise it opens at once.
        if (checkAfterSaleBean.getData().isCharge()) {//需要收取积分
            NormalDialog.init()
                    .setOutCancel(false)
                    .setMessage(checkAfterSaleBean.getData().getChargeMsg())
                    .setLeftButton("", new ViewConvertListener() {
                        @Override
                        protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                            // The server reply does not carry the item ids or order id, so they
                            // are copied from the saved request before the bean is passed as
                            // "extra:bean" with type 1.
                            checkAfterSaleBean.setDetailIds(afterSaleApply.getDetailIds());
                            checkAfterSaleBean.setOrderId(afterSaleApply.getOrderId());
                            bundle.putInt("extra:order_state", orderState);
                            bundle.putSerializable("extra:bean", checkAfterSaleBean);
                            bundle.putInt("extra:type", 1);
                            startActivity(AfterSaleApplyActivity.class, bundle);
                            dialog.dismiss();
                        }
                    })
                    .setRightButton("", new ViewConvertListener() {
                        @Override
                        protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .setWidth((int) (DensityUtil.getScreenWidth(this) * 0.8))
                    .show(getSupportFragmentManager());
        } else {
            // Same hand-off as the dialog's confirm button, done straight away because no points
            // are charged.
            checkAfterSaleBean.setDetailIds(afterSaleApply.getDetailIds());
            checkAfterSaleBean.setOrderId(afterSaleApply.getOrderId());
            bundle.putInt("extra:order_state", orderState);
            bundle.putSerializable("extra:bean", checkAfterSaleBean);
            bundle.putInt("extra:type", 1);
            startActivity(AfterSaleApplyActivity.class, bundle);
        }
    }
}
