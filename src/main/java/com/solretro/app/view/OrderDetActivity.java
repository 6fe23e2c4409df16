/*
 * Shows one order's detail screen for group-buy and points-mall orders and drives the actions the
 * user can take on it. The intent supplies the order id, type, state and comment status; initData
 * draws the status bar from those values, then asks the presenter for the detail. The presenter
 * answers through the OrderPayView callbacks, which overwrite the state with the server's values,
 * redraw, fill the three lists and trigger later requests such as recommendations. Click handling
 * maps each of up to three action buttons to payment, cancel, receipt, delete, review or
 * after-sale. The mapping depends on orderState, orderType and commentStatus. One shared Bundle
 * carries arguments to every launched screen.
 */
package com.solretro.app.view;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.Group;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.util.DateUtil;
import com.selvenor.util.ScreenUtil;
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
import com.solretro.app.bean.RecommendBean;
import com.solretro.app.bean.requestbody.AfterSaleApplyRe;
import com.solretro.app.bean.requestbody.QuickPayRe;
import com.solretro.app.bean.rxbus.AfterSaleApplyRx;
import com.solretro.app.bean.rxbus.AfterSaleDetailRx;
import com.solretro.app.bean.rxbus.OrderDetRx;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.presenter.OrderPresenter3;
import com.solretro.app.pay.alipay.AliPayHandler;
import com.solretro.app.pay.alipay.AliPayParams;
import com.solretro.app.pay.manager.PayManager;
import com.solretro.app.pay.wechatpay.api.WeChatApi;
import com.solretro.app.pay.wechatpay.api.WeChatPayParams;
import com.solretro.app.util.BigDecimalUtils;
import com.solretro.app.util.ClickUtil;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.adapter.CompletedLogisticAdapter;
import com.solretro.app.view.adapter.OrderDetAdapter;
import com.solretro.app.view.adapter.RecommendAdapter;
import com.solretro.app.view.contract.OrderPayView;
import com.solretro.app.widget.nicedialog.NiceDialog;
import com.solretro.app.widget.nicedialog.NormalDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 订单详情：拼团商品订单、积分商城商品订单
 */
public class OrderDetActivity extends BaseActivity<OrderPresenter3> implements OrderPayView {

    @BindView(R.id.shop_name_tv)
    TextView mShopNameTv;
    @BindView(R.id.logistics_info_more_iv)
    ImageView mLogisticsInfoMoreIv;
    @BindView(R.id.unlogistics_info_tv)
    TextView mUnLogisticsInfoTv;
    @BindView(R.id.logistics_info_rv)
    RecyclerView mLogisticsInfoRv;
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.phone_num_tv)
    TextView mPhoneNumTv;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.total_num_tv)
    TextView mTotalNumTv;
    @BindView(R.id.free_ship_tv)
    TextView mFreeShipTv;
    @BindView(R.id.p_courier_gp)
    Group mPCourierGp;
    @BindView(R.id.courier_price_tv)
    TextView mCourierPriceTv;
    @BindView(R.id.i_courier_gp)
    Group mICourierGp;
    @BindView(R.id.courier_integral_tv)
    TextView mCourierIntegralTv;
    @BindView(R.id.courier_rod_tv)
    TextView mCourierRobTv;
    @BindView(R.id.p_gp)
    Group mPGp;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.i_gp)
    Group mIGp;
    @BindView(R.id.integral_tv)
    TextView mIntegralTv;
    @BindView(R.id.rod_tv)
    TextView mRobTv;
    @BindView(R.id.recommend_rv)
    RecyclerView mRecommendRv;
    @BindView(R.id.order_code_tv)
    TextView mOrderCodeTv;
    @BindView(R.id.copy_tv)
    TextView mCopyTv;
    @BindView(R.id.order_time_tv)
    TextView mOrderTimeTv;
    /**
     * Order kind from the intent: 1 is group-buy, 2 is points-mall. Any other value, including the
     * default 0, matches no branch, so item clicks and type-specific layout do nothing.
     */
    int orderType;
    /**
     * Order state: 0 awaiting payment, 1 awaiting shipment, 2 awaiting receipt, 3 completed, 4
     * closed. It starts from the intent and is replaced by the server value in showOrderDetail.
     */
    int orderState;
    private OrderDetAdapter orderDetAdapter;
    private CompletedLogisticAdapter logisticAdapter;
    private RecommendAdapter recommendAdapter;
    /**
     * Stays -1 until showOrderDetail reads the shop. The shop-name click only opens the shop page
     * when this is above 0.
     */
    private int shopId = -1;
    /**
     * A single Bundle reused for every launchActivity call, so keys put for one screen are still
     * present when the next screen is launched.
     */
    Bundle extras;
    /**
     * Holds the last single-item after-sale request so showCheckAfterSale can copy its detail ids
     * and order id into the check result.
     */
    AfterSaleApplyRe afterSaleRequest;
    /**
     * Set in showPayInfo before any pay method runs. payByAlipay, payByWechat and showBaseResult
     * all read it.
     */
    PayInfoBean payInfo;
    private int payType;
    /**
     * Only assigned by showPayPasswordDialog. The payment result callbacks dismiss it.
     */
    private NiceDialog payDialog;
    /**
     * Permissions requested before opening customer service on API 23 and above.
     */
    private String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"
            , "android.permission.READ_PHONE_STATE"
            , "android.permission.READ_EXTERNAL_STORAGE"};
    @BindView(R.id.order_status_tv)
    TextView mOrderStatusTv;
    @BindView(R.id.process_one_tv)
    TextView mProcessOneTv;
    @BindView(R.id.process_two_tv)
    TextView mProcessTwoTv;
    @BindView(R.id.process_three_tv)
    TextView mProcessThreeTv;
    private String orderId;
    /**
     * 0 means awaiting review and 1 means reviewed, as used in the completed-state branches.
     */
    private int commentStatus;
    @BindView(R.id.order_time)
    TextView mOrderTime;
    @BindView(R.id.payment_time)
    TextView mPaymentTime;
    @BindView(R.id.payment_time_tv)
    TextView mPaymentTimeTv;
    @BindView(R.id.delivery_time)
    TextView mDeliveryTime;
    @BindView(R.id.delivery_time_tv)
    TextView mDeliveryTimeTv;
    @BindView(R.id.transaction_time)
    TextView mTransactionTime;
    @BindView(R.id.transaction_time_tv)
    TextView mTransactionTimeTv;
    @BindView(R.id.pay_method)
    TextView mPayMethod;
    @BindView(R.id.pay_method_tv)
    TextView mPayMethodTv;
    /**
     * Holds only the points-order items whose returnState is 0, that is, those still eligible for
     * after-sale. openSelectAfterSale refuses to launch when it is empty.
     */
    private List<OrderDetBean.DataBean.OrderDetailBean> orderDetailList = new ArrayList<>();
    /**
     * Logistics titles rebuilt for states 2 and 3 in showOrderDetail and passed whole to
     * LogisticInfoActivity.
     */
    private LogisticInfoTitleListBean logisticInfoList;

    /**
     * Ignores every key and value.
     */
    @Override
    public void putValue(String k, Object v) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_det;
    }

    @Override
    protected OrderPresenter3 createPresenter() {
        return new OrderPresenter3();
    }

    @Override
    protected void initViews() {
        new TitleBar(this).setTitle("").setLeftIcon(R.mipmap.arrow_golden_left).setRightText("").build();
    }

    /**
     * The order matters here. Events are registered and the status bar drawn from intent values
     * before the network request, and the adapters must exist before getOrderDetail, because
     * showOrderDetail fills them.
     */
    @Override
    protected void initData() {
        extras = new Bundle();
        logisticInfoList = new LogisticInfoTitleListBean();
        // Missing extras default to 0.
        orderType = getIntent().getIntExtra("extra:order_type", 0);
        orderState = getIntent().getIntExtra("extra:order_state", 0);
        payType = getIntent().getIntExtra("extra:pay_type", 0);
        orderId = getIntent().getStringExtra("extra:order_id");
        commentStatus = getIntent().getIntExtra("extra:comment_status", 0);
        // Subscribing before the first fetch means refresh events can re-request the detail while
        // this screen is open.
        registerRxEvents();
        updateStatusViews();
        initRecyclerViews();
        presenter.getOrderDetail(orderId);
    }


    /**
     * Creates the goods, logistics and recommendation lists and wires their clicks. The lists
     * start empty (null data) until the presenter responds.
     */
    private void initRecyclerViews() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The type and state ints are copied into the adapter at construction, so the state later
        // read from the server is not passed to it through this call.
        orderDetAdapter = new OrderDetAdapter(orderType, orderState, R.layout.item_order_det, null);
        mRecycler.setAdapter(orderDetAdapter);
        // Tapping a goods row opens the group-buy or points-mall goods page for that goods id.
        orderDetAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderDetBean.DataBean.OrderDetailBean item = (OrderDetBean.DataBean.OrderDetailBean) orderDetAdapter.getItem(position);
            if (orderType == 1) {
                extras.putInt("extra:goods_id", item.getGoodsId());
                launchActivity(CommodityDetFGActivity.class, extras);
            } else if (orderType == 2) {
                extras.putInt("extra:goods_id", item.getGoodsId());
                launchActivity(CommodityDetIActivity.class, extras);
            }
        });
        // Only the status_tv child of a row is handled.
        orderDetAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderDetBean.DataBean.OrderDetailBean item = (OrderDetBean.DataBean.OrderDetailBean) orderDetAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.status_tv:
                    // returnState chooses the action: -1 shows an expiry toast, 0 starts an
                    // after-sale check for this one item, and any positive value opens the
                    // existing after-sale record by its refund id.
                    if (item.getReturnState() == -1) {//售后过期
                        showToast("抱歉，由于售后过期，无法申请售后！");
                    } else if (item.getReturnState() == 0) {//申请售后
                        // The request is kept in a field because the presenter's answer arrives
                        // later in showCheckAfterSale, which needs the same detail ids and order
                        // id.
                        afterSaleRequest = new AfterSaleApplyRe();
                        List<Integer> list = new ArrayList<>();
                        list.add(item.getDetailId());
                        afterSaleRequest.setDetailIds(list);
                        afterSaleRequest.setOrderId(orderId);
                        presenter.applyAfterSale(afterSaleRequest);
                    } else if (item.getReturnState() > 0) {//查看售后详情
                        extras.putString("extra:refund_id", item.getRefundId());
                        launchActivity(AfterSaleDetailActivity.class, extras);
                    }
                    break;
            }
        });

        mLogisticsInfoRv.setLayoutManager(new LinearLayoutManager(this));
        logisticAdapter = new CompletedLogisticAdapter(R.layout.item_completed_logistic, null);
        mLogisticsInfoRv.setAdapter(logisticAdapter);
        // The tapped position becomes the initial tab, so the second logistics row opens tab 1.
        // The title list comes from logisticInfoList as last built in showOrderDetail.
        logisticAdapter.setOnItemClickListener((adapter, view, position) -> {
            extras.putString("extra:order_id", orderId);
            extras.putInt("extra:type", 2);
            extras.putInt("extra:tab", position);
            extras.putSerializable("extra:bean", logisticInfoList);
            launchActivity(LogisticInfoActivity.class, extras);
        });

        //推荐
        mRecommendRv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Two-column staggered grid. The adapter is also told the order type.
        recommendAdapter = new RecommendAdapter(orderType, R.layout.item_integral_mall, null);
        mRecommendRv.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecommendBean.DataBean.ListBean item = (RecommendBean.DataBean.ListBean) recommendAdapter.getItem(position);
            // The goods id is put before the type check, so for an unknown type the key is set but
            // nothing is launched.
            extras.putInt("extra:goods_id", item.getGoodsId());
            if (orderType == 1) {//拼团
                launchActivity(CommodityDetFGActivity.class, extras);
            } else if (orderType == 2) {//积分商城
                launchActivity(CommodityDetIActivity.class, extras);
            }
        });
    }

    /**
     * 按订单状态设置状态文字、操作按钮和时间栏
     */
    private void updateStatusViews() {
        // Every view is first reset to a common baseline. This method runs repeatedly (from
        // initData, showOrderDetail, showCancelResult and showReceiveResult), and each case below
        // only changes what differs from that baseline. Removing the reset would leave buttons or
        // time rows from a previous state visible.
        mUnLogisticsInfoTv.setVisibility(View.GONE);
        mLogisticsInfoMoreIv.setVisibility(View.GONE);
        mLogisticsInfoRv.setVisibility(View.GONE);
        mPaymentTime.setVisibility(View.VISIBLE);
        mPaymentTimeTv.setVisibility(View.VISIBLE);
        mDeliveryTime.setVisibility(View.VISIBLE);
        mDeliveryTimeTv.setVisibility(View.VISIBLE);
        mTransactionTime.setVisibility(View.VISIBLE);
        mTransactionTimeTv.setVisibility(View.VISIBLE);
        mPayMethod.setVisibility(View.VISIBLE);
        mPayMethodTv.setVisibility(View.VISIBLE);
        mProcessOneTv.setVisibility(View.GONE);
        mProcessTwoTv.setVisibility(View.GONE);
        mProcessThreeTv.setVisibility(View.GONE);
        // States 0 and 4 hide all time and payment rows. State 1 hides delivery and transaction
        // time, and state 2 hides only transaction time. Only states 2 and 3 show the logistics
        // list. States other than 0 to 4 keep the baseline, with all buttons hidden.
        switch (orderState) {
            // Awaiting payment shows two buttons: the first, red, pays and the second cancels, as
            // handled in onClick.
            case 0://待付款
                mOrderStatusTv.setText("等待买家付款");
                mUnLogisticsInfoTv.setVisibility(View.VISIBLE);
                mProcessOneTv.setText("");
                mProcessTwoTv.setText("");
                mProcessOneTv.setVisibility(View.VISIBLE);
                mProcessTwoTv.setVisibility(View.VISIBLE);
                mProcessOneTv.setBackgroundResource(R.drawable.bg_red_radius6_frame);
                mProcessTwoTv.setBackgroundResource(R.drawable.bg_999999_radius6_frame);
                mProcessOneTv.setTextColor(getResources().getColor(R.color.red));
                mProcessTwoTv.setTextColor(getResources().getColor(R.color.gray_666666));
                //时间相关字段全隐藏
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
                mOrderStatusTv.setText("等待商家发货");
                mUnLogisticsInfoTv.setVisibility(View.VISIBLE);
                mProcessOneTv.setText("");
                // Points orders get a third button in this state, which onClick maps to delete.
                if (orderType == 1) {//拼团
                    mProcessTwoTv.setText("");
                } else if (orderType == 2) {//积分
                    mProcessTwoTv.setText("");
                    mProcessThreeTv.setText("");
                    mProcessThreeTv.setVisibility(View.VISIBLE);
                }
                mProcessOneTv.setVisibility(View.VISIBLE);
                mProcessTwoTv.setVisibility(View.VISIBLE);
                mProcessOneTv.setBackgroundResource(R.drawable.bg_red_radius6_frame);
                mProcessTwoTv.setBackgroundResource(R.drawable.bg_999999_radius6_frame);
                mProcessThreeTv.setBackgroundResource(R.drawable.bg_999999_radius6_frame);
                mProcessOneTv.setTextColor(getResources().getColor(R.color.red));
                mProcessTwoTv.setTextColor(getResources().getColor(R.color.gray_666666));
                mProcessThreeTv.setTextColor(getResources().getColor(R.color.gray_666666));
                //发货时间、成交时间隐藏
                mDeliveryTime.setVisibility(View.GONE);
                mDeliveryTimeTv.setVisibility(View.GONE);
                mTransactionTime.setVisibility(View.GONE);
                mTransactionTimeTv.setVisibility(View.GONE);
                break;
            case 2://待收货
                mOrderStatusTv.setText("");
                mLogisticsInfoMoreIv.setVisibility(View.VISIBLE);
                mLogisticsInfoRv.setVisibility(View.VISIBLE);
                mProcessOneTv.setText("");
                // Same button layout as awaiting shipment: two buttons for group-buy, three for
                // points-mall.
                if (orderType == 1) {
                    mProcessTwoTv.setText("");
                } else if (orderType == 2) {
                    mProcessTwoTv.setText("");
                    mProcessThreeTv.setText("");
                    mProcessThreeTv.setVisibility(View.VISIBLE);
                }
                mProcessOneTv.setVisibility(View.VISIBLE);
                mProcessTwoTv.setVisibility(View.VISIBLE);
                mProcessOneTv.setBackgroundResource(R.drawable.bg_red_radius6_frame);
                mProcessTwoTv.setBackgroundResource(R.drawable.bg_999999_radius6_frame);
                mProcessThreeTv.setBackgroundResource(R.drawable.bg_999999_radius6_frame);
                mProcessOneTv.setTextColor(getResources().getColor(R.color.red));
                mProcessTwoTv.setTextColor(getResources().getColor(R.color.gray_666666));
                mProcessThreeTv.setTextColor(getResources().getColor(R.color.gray_666666));
                //成交时间隐藏
                mTransactionTime.setVisibility(View.GONE);
                mTransactionTimeTv.setVisibility(View.GONE);
                break;
            // Closed orders show one grey button, which onClick maps to delete.
            case 4://交易关闭
                mOrderStatusTv.setText("");
                mUnLogisticsInfoTv.setVisibility(View.VISIBLE);
                mProcessOneTv.setVisibility(View.VISIBLE);
                mProcessOneTv.setBackgroundResource(R.drawable.bg_999999_radius6_frame);
                mProcessOneTv.setTextColor(getResources().getColor(R.color.gray_666666));
                mProcessOneTv.setText("");
                //时间相关字段全隐藏
                mPaymentTime.setVisibility(View.GONE);
                mPaymentTimeTv.setVisibility(View.GONE);
                mDeliveryTime.setVisibility(View.GONE);
                mDeliveryTimeTv.setVisibility(View.GONE);
                mTransactionTime.setVisibility(View.GONE);
                mTransactionTimeTv.setVisibility(View.GONE);
                mPayMethod.setVisibility(View.GONE);
                mPayMethodTv.setVisibility(View.GONE);
                break;
            case 3://交易完成
                mOrderStatusTv.setText("");
                mLogisticsInfoMoreIv.setVisibility(View.VISIBLE);
                mLogisticsInfoRv.setVisibility(View.VISIBLE);
                // The button count depends on review status and type. Awaiting review gives two
                // buttons for group-buy or three for points-mall. Reviewed gives one for group-buy
                // or two for points-mall.
                if (commentStatus == 0) {//0是待评价
                    mProcessOneTv.setText("");
                    if (orderType == 1) {
                        mProcessTwoTv.setText("");
                    } else if (orderType == 2) {
                        mProcessTwoTv.setText("");
                        mProcessThreeTv.setText("");
                        mProcessThreeTv.setVisibility(View.VISIBLE);
                    }
                    mProcessOneTv.setVisibility(View.VISIBLE);
                    mProcessTwoTv.setVisibility(View.VISIBLE);
                    mProcessOneTv.setBackgroundResource(R.drawable.bg_red_radius6_frame);
                    mProcessTwoTv.setBackgroundResource(R.drawable.bg_999999_radius6_frame);
                    mProcessThreeTv.setBackgroundResource(R.drawable.bg_999999_radius6_frame);
                    mProcessOneTv.setTextColor(getResources().getColor(R.color.red));
                    mProcessTwoTv.setTextColor(getResources().getColor(R.color.gray_666666));
                    mProcessThreeTv.setTextColor(getResources().getColor(R.color.gray_666666));
                } else if (commentStatus == 1) {//1是已评价
                    if (orderType == 1) {
                        mProcessOneTv.setText("");
                    } else if (orderType == 2) {
                        mProcessOneTv.setText("");
                        mProcessTwoTv.setText("");
                        mProcessTwoTv.setVisibility(View.VISIBLE);
                    }
                    mProcessOneTv.setVisibility(View.VISIBLE);
                    mProcessOneTv.setBackgroundResource(R.drawable.bg_red_radius6_frame);
                    mProcessTwoTv.setBackgroundResource(R.drawable.bg_999999_radius6_frame);
                    mProcessOneTv.setTextColor(getResources().getColor(R.color.red));
                    mProcessTwoTv.setTextColor(getResources().getColor(R.color.gray_666666));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the item picker for after-sale with only the eligible items. It returns silently when
     * none remain, which also covers group-buy orders, because orderDetailList is only filled for
     * points orders.
     */
    private void openSelectAfterSale() {
        if(orderDetailList.size()<1){
            return;
        }
        extras.putString("extra:order_id", orderId);
        // The filtered list is wrapped in a fresh DataBean so the picker receives the same bean
        // shape as the full detail.
        OrderDetBean.DataBean bean = new OrderDetBean.DataBean();
        bean.setOrderDetail(orderDetailList);
        extras.putInt("extra:order_state", orderState);
        extras.putSerializable("extra:bean", bean);
        launchActivity(SelectASCommodityActivity.class, extras);
    }


    //确认收货
    private void confirmReceive(String orderId) {
        // Here the listener that receives orderId is attached to the negative button and the
        // positive button gets the dismiss listener. This is the reverse of the cancel and delete
        // dialogs below. On a 1080-pixel-wide screen the width is (int)(1080 * 0.85) = 918.
        NormalDialog.create()
                .setMessage("收到商品后再确认收货，避免造成财物两空!")
                .setPositive("", new OrderDetReceiptDismissListener(this))
                .setNegative("", new OrderDetReceiptConfirmListener(this, orderId))
                .setWidth((int) (ScreenUtil.getScreenWidth(this) * 0.85))
                .show(getSupportFragmentManager());
    }

    //取消订单
    private void confirmCancel(String orderId) {
        // Positive button carries the cancel listener with the order id. Negative only gets the
        // dismiss listener.
        NormalDialog.create()
                .setMessage("您确认要取消这笔订单？")
                .setPositive("", new OrderDetCancelConfirmListener(this, orderId))
                .setNegative("", new OrderDetCancelDismissListener(this))
                .setWidth((int) (ScreenUtil.getScreenWidth(this) * 0.85))
                .show(getSupportFragmentManager());
    }

    //删除订单
    private void confirmDelete(String orderId) {
        // Same layout as the cancel dialog, plus a 0.6 dim behind it.
        NormalDialog.create()
                .setMessage("删除后不可恢复该订单，您确认要删除这笔订单？")
                .setPositive("", new OrderDetDeleteConfirmListener(this, orderId))
                .setNegative("", new OrderDetDeleteDismissListener(this))
                .setWidth((int) (ScreenUtil.getScreenWidth(this) * 0.85))
                .setDimAmount(0.6f)
                .show(getSupportFragmentManager());
    }

    /**
     * 选择支付方式底部弹框
     */
    private void showPayMethodDialog(List<String> list) {
        // Wraps the single order id in a list-based QuickPayRe and hands it to the bottom-sheet
        // listener. The chosen method's payment info comes back through showPayInfo.
        QuickPayRe quickPayRequest = new QuickPayRe();
        quickPayRequest.setOrderIds(list);
        NiceDialog.create().setLayoutId(R.layout.dialog_select_paymethod)
                .setConvertListener(new OrderDetPayMethodListener(this, quickPayRequest))
                .setWidth(ScreenUtil.getScreenWidth(this))
                .setDimAmount(0.6f)
                .setAnimStyle(R.style.anim_dialog)
                .setGravity(Gravity.BOTTOM)
                .show(getSupportFragmentManager());
    }

    /**
     * 输入支付密码的弹框
     */
    private void showPayPasswordDialog() {
        // Kept in payDialog so showBaseResult and showMessage can dismiss it. Outside taps do not
        // close it, because setOutCancel is false.
        payDialog = NiceDialog.create();
        payDialog.setLayoutId(R.layout.dialog_integral_pay_input_pwd)
                .setConvertListener(new OrderDetPayPasswordListener(this))
                .setWidth((int) (ScreenUtil.getScreenWidth(this) * 0.85))
                .setDimAmount(0.6f)
                .setAnimStyle(R.style.anim_dialog)
                .setGravity(Gravity.CENTER)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    /**
     * Relies on showPayInfo having stored payInfo just before. The Alipay order string from the
     * server is passed through unchanged.
     */
    private void payByAlipay() {
        AliPayHandler aliPayHandler = new AliPayHandler();
        AliPayParams aliPayParams = new AliPayParams();
        aliPayParams.setOrderInfo(payInfo.getData().getAliPay());
        PayManager.pay(aliPayHandler, this, aliPayParams, new OrderDetPayActionListener(this));
    }

    /**
     * Copies the seven WeChat Pay fields from the server response one-to-one into the request
     * parameters. Results are reported to OrderDetPayResultListener.
     */
    private void payByWechat() {
        WeChatApi mWxPayApi = WeChatApi.create(this, "");
        WeChatPayParams mWechatPayParams = new WeChatPayParams();
        mWechatPayParams.setTimestamp(payInfo.getData().getWxPay().getTimestamp());
        mWechatPayParams.setSign(payInfo.getData().getWxPay().getSign());
        mWechatPayParams.setPrepayId(payInfo.getData().getWxPay().getPrepayid());
        mWechatPayParams.setPartnerId(payInfo.getData().getWxPay().getPartnerid());
        mWechatPayParams.setAppId(payInfo.getData().getWxPay().getAppid());
        mWechatPayParams.setNonceStr(payInfo.getData().getWxPay().getNoncestr());
        mWechatPayParams.setPackageValue(payInfo.getData().getWxPay().getPackageX());
        PayManager.pay(mWxPayApi, this, mWechatPayParams, new OrderDetPayResultListener(this));
    }


    /**
     * 启动客服页面
     */
    private void startCustomerService() {
        // Reads the cached login name and uid. When the uid is non-empty, the id passed on is the
        // uid times ten: a uid of "42" becomes "420". When the uid is empty, the empty or null
        // value itself is passed. The phone number stands in for the name when the name is empty.
        com.m7.imkfsdk.KfStartHelper m7Chat = new com.m7.imkfsdk.KfStartHelper(this);
        String username = CacheStore.getLoginInfo("cache:username");
        String uid = CacheStore.getLoginInfo("cache:uid");
        String customerParamId = "";
        if (!TextUtils.isEmpty(uid)) {
            int iUid = Integer.parseInt(uid) * 10;
            customerParamId = "" + iUid;
        }
        m7Chat.initSdkChat("",
                TextUtils.isEmpty(username) ? CacheStore.getLoginInfo("cache:userphone") : username,
                TextUtils.isEmpty(uid) ? uid : customerParamId);
    }


    /**
     * One handler for all bound clicks. The action buttons are dispatched by orderState, then by
     * orderType and commentStatus. This mapping must match the button layout drawn in
     * updateStatusViews and the hiding done in showOrderDetail.
     */
    @OnClick({R.id.logistics_info_cl, R.id.copy_tv, R.id.right_tv, R.id.shop_name_tv, R.id.process_one_tv, R.id.process_two_tv, R.id.process_three_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shop_name_tv:
                if (shopId > 0) {
                    extras.putInt("extra:shop_id", shopId);
                    launchActivity(ShopDetActivity.class, extras);
                }
                break;
            case R.id.copy_tv:
                // Uses the text-only android.text.ClipboardManager. The order code is trimmed
                // before copying.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                clipboard.setText(mOrderCodeTv.getText().toString().trim());
                ToastUtil.showToast("");
                break;
            case R.id.right_tv://联系客服
                // Logged-out users are sent to login instead of customer service.
                if (MyApplication.isLoggedIn()) {
                    //启动客服页面
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        //检测读写、电话权限
                        ActivityCompat.requestPermissions(this, permissions, 123);
                    } else {//系统低于6.0直接执行
                        startCustomerService();
                    }
                } else {//没登录
                    launchActivity(LoginActivity.class);
                }
                break;
            case R.id.logistics_info_cl:
                // Only states 2 and 3 open the logistics page, always at tab 0. The other states
                // ignore the tap.
                switch (orderState) {
                    case 2://待收货
                    case 3://交易完成
                        extras.putString("extra:order_id", orderId);
                        extras.putInt("extra:type", 2);
                        extras.putInt("extra:tab", 0);
                        extras.putSerializable("extra:bean", logisticInfoList);
                        launchActivity(LogisticInfoActivity.class, extras);
                        break;
                    case 0: //待付款
                    case 1: //待发货
                    case 4: //交易关闭
                        break;
                }
                break;
            case R.id.process_one_tv:
                // First button: pay in state 0, remind seller in 1, confirm receipt in 2, review
                // or delete or after-sale in 3 by review status and type, and delete in 4.
                switch (orderState) {
                    case 0://待付款
                        // Only proceeds when ClickUtil.isIntervalElapsed() returns true, so taps
                        // it rejects open no second payment dialog.
                        if (ClickUtil.isIntervalElapsed()) {
                            //立即支付
                            List<String> list = new ArrayList<>();
                            list.add(orderId);
                            showPayMethodDialog(list);
                        }
                        break;
                    case 1://待发货
                        presenter.remindOrder(orderId);
                        break;
                    case 2://待收货
                        confirmReceive(orderId);
                        break;
                    case 3://交易完成
                        if (commentStatus == 0) {//0是待评价
                            //评价
                            extras.putString("extra:order_id", orderId);
                            extras.putInt("extra:order_type", orderType);
                            extras.putInt("extra:tag", 2);
                            launchActivity(EvaluateActivity.class, extras);
                        } else if (commentStatus == 1) {//1是已评价
                            // A reviewed group-buy order's only button deletes. For a reviewed
                            // points order, the first button opens the after-sale picker.
                            if (orderType == 1) {
                                confirmDelete(orderId);
                            } else if (orderType == 2) {
                                openSelectAfterSale();
                            }
                        }
                        break;
                    case 4://交易关闭
                        confirmDelete(orderId);
                        break;
                }
                break;
            // The third button exists only for points orders in states 1 to 3, where it deletes
            // the order.
            case R.id.process_three_tv:
                switch (orderState) {
                    case 0://待付款
                        break;
                    case 1://待发货
                    case 2://待收货
                    case 3://交易完成
                        if (orderType == 2) {
                            confirmDelete(orderId);
                        }
                        break;
                    case 4://交易关闭
                        break;
                }
                break;
            // Second button: cancel in state 0. In states 1, 2 and unreviewed 3, group-buy deletes
            // and points-mall opens after-sale. Reviewed state 3 only acts for points orders.
            case R.id.process_two_tv:
                switch (orderState) {
                    case 0://待付款
                        //取消订单
                        confirmCancel(orderId);
                        break;
                    case 1://待发货
                        if (orderType == 1) {//拼团
                            confirmDelete(orderId);
                        } else if (orderType == 2) {//积分
                            openSelectAfterSale();
                        }
                        break;
                    case 2://待收货
                        if (orderType == 1) {//拼团
                            confirmDelete(orderId);
                        } else if (orderType == 2) {//积分
                            openSelectAfterSale();
                        }
                        break;
                    case 3://交易完成
                        if (commentStatus == 0) {//0是待评价
                            if (orderType == 1) {
                                confirmDelete(orderId);
                            } else if (orderType == 2) {
                                //申请售后
                                openSelectAfterSale();
                            }
                        } else if (commentStatus == 1) {//1是已评价
                            if (orderType == 2) {
                                //申请售后
                                openSelectAfterSale();
                            }
                        }
                        break;
                    case 4://交易关闭
                        break;
                }
                break;
        }
    }

    /**
     * 订阅RxBus事件
     */
    private void registerRxEvents() {
        // All three subscriptions are keyed to this activity and only react when refresh is 1. An
        // order event finishes the screen, and both after-sale events re-fetch the detail. Errors
        // are swallowed by empty handlers.
        RxBus.getDefault().subscribe(this, OrderDetRx.class, rx -> {
            int refresh = rx.getRefresh();
            if (refresh == 1) {
                finish();
            }
        }, e -> {
        });
        RxBus.getDefault().subscribe(this, AfterSaleApplyRx.class, rx -> {
            int refresh = rx.getRefresh();
            if (refresh == 1) {
                presenter.getOrderDetail(orderId);
            }
        }, e -> {
        });
        RxBus.getDefault().subscribe(this, AfterSaleDetailRx.class, rx -> {
            int refresh = rx.getRefresh();
            if (refresh == 1) {
                presenter.getOrderDetail(orderId);
            }
        }, e -> {
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every subscription registered under this activity so bus events no longer reach a
        // destroyed screen.
        RxBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String text) {
        ToastUtil.showToast(text);
    }

    @Override
    public void showOrderDetail(OrderDetBean data) {
        // Server values replace the intent's state and comment status, and the status bar is
        // redrawn before the type-specific hiding below. Redrawing afterwards would undo that
        // hiding.
        orderState = data.getData().getOrder().getOrderState();
        commentStatus = data.getData().getOrder().getCommentStatus();
        updateStatusViews();
        shopId = data.getData().getShop().getShopId();
        //运费与商品金额
        mCourierPriceTv.setText(BigDecimalUtils.format(data.getData().getOrder().getPriceFreight(), ""));
        // Freight in points is shown as a plain integer, and freight in money through
        // BigDecimalUtils.format.
        mCourierIntegralTv.setText("" + data.getData().getOrder().getFreight());
        mPriceTv.setText(BigDecimalUtils.format(data.getData().getOrder().getTotalPrice(), ""));
        mIntegralTv.setText("" + data.getData().getOrder().getTotalIntegral());
        // Group-buy orders always show the free-shipping label and the money total only, whatever
        // the freight values.
        if (orderType == 1) {//拼团
            mFreeShipTv.setVisibility(View.VISIBLE);
            mICourierGp.setVisibility(View.GONE);
            mCourierRobTv.setVisibility(View.GONE);
            mPCourierGp.setVisibility(View.GONE);
            mPGp.setVisibility(View.VISIBLE);
            mRobTv.setVisibility(View.GONE);
            mIGp.setVisibility(View.GONE);
        } else if (orderType == 2) {//积分
            //只保留还可申请售后的商品
            orderDetailList.clear();
            for(OrderDetBean.DataBean.OrderDetailBean bean : data.getData().getOrderDetail()){
                if(bean.getReturnState() == 0){
                    orderDetailList.add(bean);
                }
            }
            //没有可申请售后的商品时隐藏对应按钮
            if(orderDetailList.size() == 0){
                switch (orderState) {
                    case 1://待发货
                    case 2://待收货
                        if (orderType == 2) {
                            mProcessTwoTv.setVisibility(View.GONE);
                        }
                        break;
                    case 3://交易完成
                        if (commentStatus == 0) {//0是待评价
                            if (orderType == 2) {
                                mProcessTwoTv.setVisibility(View.GONE);
                            }
                        } else if (commentStatus == 1) {//1是已评价
                            if (orderType == 2) {
                                mProcessOneTv.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case 0://待付款
                    case 4://交易关闭
                        break;
                }
            }

            // Example: points freight 10 with money freight 0 shows only the points freight.
            // Points freight 10 with money freight 5 also shows the money freight and
            // mCourierRobTv. Points freight 0 shows the free-shipping label.
            if (data.getData().getOrder().getFreight() > 0) {
                if (data.getData().getOrder().getPriceFreight() == 0) {
                    mFreeShipTv.setVisibility(View.GONE);
                    mICourierGp.setVisibility(View.VISIBLE);
                    mCourierRobTv.setVisibility(View.GONE);
                    mPCourierGp.setVisibility(View.GONE);
                } else {
                    mFreeShipTv.setVisibility(View.GONE);
                    mICourierGp.setVisibility(View.VISIBLE);
                    mCourierRobTv.setVisibility(View.VISIBLE);
                    mPCourierGp.setVisibility(View.VISIBLE);
                }
            } else {
                mFreeShipTv.setVisibility(View.VISIBLE);
                mICourierGp.setVisibility(View.GONE);
                mCourierRobTv.setVisibility(View.GONE);
                mPCourierGp.setVisibility(View.GONE);
            }
            // A money total of 0 shows the points total alone. Otherwise both totals are shown
            // together with mRobTv.
            if (data.getData().getOrder().getTotalPrice() == 0) {
                mPGp.setVisibility(View.GONE);
                mRobTv.setVisibility(View.GONE);
                mIGp.setVisibility(View.VISIBLE);
            } else {
                mPGp.setVisibility(View.VISIBLE);
                mRobTv.setVisibility(View.VISIBLE);
                mIGp.setVisibility(View.VISIBLE);
            }
        }

        mNameTv.setText(data.getData().getAddress().getConsignee());
        mPhoneNumTv.setText(data.getData().getAddress().getPhone());
        mAddressTv.setText(data.getData().getAddress().getAddress());
        mTotalNumTv.setText("" + data.getData().getOrder().getTotalAmount() + "");
        mShopNameTv.setText(data.getData().getShop().getShopName());
        //商品列表
        orderDetAdapter.setNewData(data.getData().getOrderDetail());
        // 订单编号
        mOrderCodeTv.setText(data.getData().getOrder().getOrderId());
        // 下单时间
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Timestamps are in seconds and are scaled to milliseconds: 60 becomes 60000. The long
        // literal makes the multiplication long arithmetic, so a large seconds value cannot
        // overflow int.
        mOrderTimeTv.setText(DateUtil.formatDate(data.getData().getOrder().getCreateTime() * 1000L, format));
        // 付款时间
        mPaymentTimeTv.setText(DateUtil.formatDate(data.getData().getOrder().getPayTime() * 1000L, format));
        // 发货时间
        mDeliveryTimeTv.setText(DateUtil.formatDate(data.getData().getOrder().getSendTime() * 1000L, format));
        // 成交时间
        mTransactionTimeTv.setText(DateUtil.formatDate(data.getData().getOrder().getConfirmTime() * 1000L, format));
        // Payment method codes 1 to 4 each set the method text. Any other code leaves the previous
        // text.
        int payMethod = data.getData().getOrder().getPayType();
        if (payMethod == 1) {
            mPayMethodTv.setText("");
        } else if (payMethod == 2) {
            mPayMethodTv.setText("");
        } else if (payMethod == 3) {
            mPayMethodTv.setText("");
        } else if (payMethod == 4) {
            mPayMethodTv.setText("");
        }


        // Logistics rows are only loaded in states 2 and 3, matching where updateStatusViews shows
        // the list. The same rows are converted into id-and-title pairs for the logistics page.
        switch (orderState) {
            case 2://待收货
            case 3://交易完成
                logisticAdapter.setNewData(data.getData().getLogisticsList());
                List<LogisticInfoTitleBean.DataBean.ListBean> listBeans1 = new ArrayList<>();
                for (OrderDetBean.DataBean.LogisticsListBean bean : data.getData().getLogisticsList()) {
                    LogisticInfoTitleBean.DataBean.ListBean listBean = new LogisticInfoTitleBean.DataBean.ListBean();
                    listBean.setLogisticId(bean.getLogisticId());
                    listBean.setTitle(bean.getTitle());
                    listBeans1.add(listBean);
                }
                logisticInfoList.setListBeans(listBeans1);
                break;
            default:
                break;
        }


        // Recommendations are re-requested after every detail load. Their result arrives in
        // showRecommend.
        presenter.getRecommendGoods(orderType);
    }

    @Override
    public void showPayInfo(PayInfoBean bean) {
        // Stored before branching because the payment helpers read the field. Type 2 goes to
        // WeChat Pay, 3 to Alipay, and 4 asks for the points password. Other values do nothing.
        payInfo = bean;
        if (bean.getData().getPayType() == 2) {//微信
            payByWechat();
        } else if (bean.getData().getPayType() == 3) {//支付宝
            payByAlipay();
        } else if (bean.getData().getPayType() == 4) {//积分
            showPayPasswordDialog();
        }
    }

    @Override
    public void showBaseResult(BaseBean bean) {
        // Success page: tag 3 with pay_result 1, and the payment's count as the tip. The password
        // dialog is then closed and this screen finishes.
        extras.putInt("extra:tag", 3);
        extras.putInt("extra:pay_result", 1);
        extras.putString("extra:tip", payInfo.getData().getCount() + "");
        extras.putInt("extra:order_type", orderType);
        launchActivity(PayResultActivity.class, extras);
        payDialog.dismiss();
        finish();
    }

    @Override
    public void showMessage(String msg, Object code) {
        // Code 2089 only shows the message and keeps the screen open. Any other code, or null,
        // opens the result page with pay_result 2 and the message as the tip, then closes the
        // dialog and finishes.
        if (code != null && ((Integer) code).intValue() == 2089) {
            showToast(msg);
        } else {//支付失败
            extras.putInt("extra:tag", 3);
            extras.putInt("extra:pay_result", 2);
            extras.putString("extra:tip", msg);
            extras.putInt("extra:order_type", orderType);
            launchActivity(PayResultActivity.class, extras);
            payDialog.dismiss();
            finish();
        }
    }

    @Override
    public void showCancelResult(BaseBean bean) {
        // Sets state 3 locally and redraws at once, then re-fetches. showOrderDetail replaces this
        // with the server's state when the answer arrives.
        orderState = 3;
        updateStatusViews();
        presenter.getOrderDetail(orderId);
    }

    @Override
    public void showConfirmResult(BaseBean bean) {
        showToast(bean.getMsg());
    }

    @Override
    public void showReceiveResult(BaseBean bean) {
        // Sets state 4 and redraws without re-fetching, so only the status area changes until
        // another refresh.
        orderState = 4;
        updateStatusViews();
    }

    @Override
    public void showDeleteResult(BaseBean bean) {
        // Leaves the detail screen once the order is gone.
        finish();
    }

    @Override
    public void showCheckAfterSale(CheckAfterSaleBean bean) {
        // When a fee applies, the server's charge message is shown with a confirm listener that
        // receives the check bean. Otherwise the after-sale form opens directly.
        if (bean.getData().isCharge()) {//需收取费用
            NormalDialog.create()
                    .setMessage(bean.getData().getChargeMsg())
                    .setPositive("", new OrderDetAfterSaleConfirmListener(this, bean))
                    .setNegative("", new OrderDetAfterSaleDismissListener(this))
                    .setWidth((int) (ScreenUtil.getScreenWidth(this) * 0.85))
                    .show(getSupportFragmentManager());
        } else {//无需收取费用
            // Needs afterSaleRequest from the status_tv click, because the check result is filled
            // with that request's item ids and order id before it is passed on.
            bean.setDetailIds(afterSaleRequest.getDetailIds());
            bean.setOrderId(afterSaleRequest.getOrderId());
            extras.putInt("extra:goods_type", bean.getData().getGoodsType());
            extras.putInt("extra:order_state", orderState);
            extras.putSerializable("extra:bean", bean);
            extras.putInt("extra:type", 1);
            launchActivity(AfterSaleApplyActivity.class, extras);
        }
    }

    @Override
    public void showRecommend(RecommendBean bean) {
        recommendAdapter.setNewData(bean.getData().getList());
    }


    /**
     * Starts customer service whatever the request code or the grant results, so the chat opens
     * even when permissions are denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //权限申请返回后启动客服页面
        startCustomerService();
    }

}
