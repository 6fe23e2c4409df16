/*
 * Shows one order's detail screen and lets the user pay, cancel, delete, review or request
 * after-sale service for it. The order id, type, state, pay type and comment status arrive as
 * intent extras. initData reads them, subscribes to RxBus events, sets widget visibility from
 * orderState, builds the item list and asks OrderPresenter2 for the order detail. The presenter
 * answers through the OrderDetailView callbacks below. Payment takes two rounds: the pay-method
 * dialog sends quickPay, then showPayInfo routes the returned PayInfoBean to WeChat, Alipay or an
 * integral password dialog. The fields payInfo and afterSaleApply carry state from a request to
 * its callback, and one Bundle field, extras, is filled and passed to every screen this activity
 * launches.
 */
package com.solretro.app.view;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.util.DateUtil;
import com.selvenor.util.KeyboardUtils;
import com.selvenor.util.ScreenUtil;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.CheckAfterSaleBean;
import com.solretro.app.bean.OrderDetBean;
import com.solretro.app.bean.PayInfoBean;
import com.solretro.app.bean.requestbody.AfterSaleApplyRe;
import com.solretro.app.bean.requestbody.QuickPayRe;
import com.solretro.app.bean.rxbus.AfterSaleApplyRx;
import com.solretro.app.bean.rxbus.AfterSaleDetailRx;
import com.solretro.app.bean.rxbus.OrderDetPSRx;
import com.solretro.app.pay.alipay.AliPayHandler;
import com.solretro.app.pay.alipay.AliPayParams;
import com.solretro.app.pay.manager.PayManager;
import com.solretro.app.pay.wechatpay.api.WeChatApi;
import com.solretro.app.pay.wechatpay.api.WeChatPayParams;
import com.solretro.app.presenter.OrderPresenter2;
import com.solretro.app.util.BigDecimalUtils;
import com.solretro.app.util.ClickUtil;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.adapter.OrderDetAdapter;
import com.solretro.app.view.contract.OrderDetailView;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.NiceDialog;
import com.solretro.app.widget.nicedialog.NiceViewHolder;
import com.solretro.app.widget.nicedialog.NormalDialog;
import com.solretro.app.widget.nicedialog.ViewConvertListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The view half of an MVP pair: the presenter receives requests from the click handlers and
 * replies by calling the OrderDetailView methods implemented near the end of this class.
 */
public class OrderDetPSActivity extends BaseActivity<OrderPresenter2> implements OrderDetailView {

    @BindView(R.id.status_tv)
    TextView mStatusTv;//订单状态
    @BindView(R.id.status_tip_tv)
    TextView mStatusTipTv;//订单状态提示
    @BindView(R.id.qr_cl)
    ConstraintLayout mQrCl;//二维码布局
    @BindView(R.id.qr_iv)
    ImageView mQrIv;//二维码
    @BindView(R.id.qr_blurry_iv)
    ImageView mQrBlurryIv;//二维码模糊
    @BindView(R.id.qr_used_iv)
    ImageView mQrUsedIv;//已使用
    @BindView(R.id.verify_code_tv)
    TextView mVerifyCodeTv;//验证码
    @BindView(R.id.shop_name_tv)
    TextView mShopNameTv;//店铺名称
    @BindView(R.id.price_tv)
    TextView mPriceTv;//价格
    @BindView(R.id.integral_tv)
    TextView mIntegralTv;//积分
    @BindView(R.id.num_tv)
    TextView mNumTv;//数量
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.order_code)
    TextView mOrderCode;//订单编号
    @BindView(R.id.order_code_tv)
    TextView mOrderCodeTv;//订单编号
    @BindView(R.id.order_time)
    TextView mOrderTime;//下单时间
    @BindView(R.id.order_time_tv)
    TextView mOrderTimeTv;
    @BindView(R.id.payment_time)
    TextView mPaymentTime;//付款时间
    @BindView(R.id.payment_time_tv)
    TextView mPaymentTimeTv;
    @BindView(R.id.pay_method)
    TextView mPayMethod;//支付方式
    @BindView(R.id.pay_method_tv)
    TextView mPayMethodTv;
    @BindView(R.id.phone_num)
    TextView mPhoneNum;//电话
    @BindView(R.id.phone_num_tv)
    TextView mPhoneNumTv;
    @BindView(R.id.bottom_cl)
    ConstraintLayout mBottomCl;
    @BindView(R.id.process_one_tv)
    TextView mProcessOneTv;
    @BindView(R.id.process_two_tv)
    TextView mProcessTwoTv;
    @BindView(R.id.order_info)
    TextView mOrderInfo;

    /**
     * Built once in initRecycler and refilled by showOrderDetail through setNewData.
     */
    private OrderDetAdapter orderAdapter;

    /**
     * Shared by every launchActivity call below; each launch puts its own keys into this same
     * Bundle before starting the next screen.
     */
    Bundle extras;

    int orderType;
    /**
     * Taken from the intent and later changed only by showCancelResult; showOrderDetail never
     * updates it. refreshStatusViews handles only 0, 1, 3 and 4, so any other value leaves every
     * optional view hidden.
     */
    int orderState;
    /**
     * commentStatus starts from the intent and is replaced by showOrderDetail. shopId starts at -1
     * so the shop-name tap does nothing until the detail load stores a positive id.
     */
    private int commentStatus,payType,shopId=-1;
    private String orderId;
    /**
     * Built when an item's after-sale button is tapped and read again in showCheckAfterSale, so
     * that callback relies on applyAfterSale having been sent from here first.
     */
    AfterSaleApplyRe afterSaleApply;
    /**
     * Set by showPayInfo; the WeChat, Alipay and password paths and showBaseResult all read it, so
     * they only work after a pay-info response has arrived.
     */
    PayInfoBean payInfo;
    /**
     * Holds the integral password dialog so that showMessage and showBaseResult can dismiss it
     * once payOrder has answered.
     */
    private NiceDialog payDialog;

    @Override
    protected OrderPresenter2 createPresenter() {
        // Delegates to newPresenter, so a subclass can supply another presenter by overriding that
        // protected method.
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_det_ps;
    }

    @Override
    protected void initViews() {
        new TitleBar(this).setTitle("").setLeftIcon(R.mipmap.arrow_golden_left).build();
    }

    @Override
    protected void initData() {
        extras = new Bundle();
        // Missing extras default to 0; for orderState that means the unpaid layout.
        orderType = getIntent().getIntExtra("extra:order_type", 0);
        orderState = getIntent().getIntExtra("extra:order_state", 0);
        payType = getIntent().getIntExtra("extra:pay_type", 0);
        orderId = getIntent().getStringExtra("extra:order_id");
        commentStatus = getIntent().getIntExtra("extra:comment_status", 0);

        // The adapter must exist before loadOrderDetail, because showOrderDetail calls setNewData
        // on it. The status layout is drawn from the intent state before any detail data arrives.
        subscribeRxEvents();
        refreshStatusViews();
        initRecycler();

        presenter.loadOrderDetail(orderId);
    }

    private void initRecycler() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Starts with a null list that showOrderDetail fills later. orderType and orderState are
        // copied in as int values, so a later cancel that changes orderState does not reach the
        // adapter.
        orderAdapter = new OrderDetAdapter(orderType, orderState, R.layout.item_order_det, null);
        mRecycler.setAdapter(orderAdapter);

        //跳转商品详情
        orderAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows are OrderDetailBean items from the detail response; the goods id goes into the
            // shared Bundle for the product screen.
            OrderDetBean.DataBean.OrderDetailBean orderDet = (OrderDetBean.DataBean.OrderDetailBean) orderAdapter.getItem(position);
            extras.putInt("extra:goods_id", orderDet.getGoodsId());
            launchActivity(CommodityDetPActivity.class, extras);
        });

        //申请售后
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderDetBean.DataBean.OrderDetailBean orderDet = (OrderDetBean.DataBean.OrderDetailBean) orderAdapter.getItem(position);
            // Only the status_tv child is handled. returnState picks the action: -1 shows a toast,
            // 0 starts an after-sale check for this single item, and any positive value opens the
            // existing refund record. Values below -1 do nothing.
            if (view.getId() == R.id.status_tv) {
                if (orderDet.getReturnState() == -1) {
                    showToast("抱歉，由于售后过期，无法申请售后！");
                } else if (orderDet.getReturnState() == 0) {
                    // The request always carries exactly one detail id plus this order's id. It is
                    // kept in the field because showCheckAfterSale copies its ids into the
                    // response bean.
                    afterSaleApply = new AfterSaleApplyRe();
                    List<Integer> list = new ArrayList<>();
                    list.add(orderDet.getDetailId());
                    afterSaleApply.setDetailIds(list);
                    afterSaleApply.setOrderId(orderId);
                    presenter.applyAfterSale(afterSaleApply);
                } else if (orderDet.getReturnState() > 0) {//查看售后详情
                    extras.putString("extra:refund_id", orderDet.getRefundId());
                    launchActivity(AfterSaleDetailActivity.class, extras);
                }
            }
        });
    }

    /**
     * Every optional view is first set to GONE, so each call, including the redraw after a cancel,
     * starts from a blank layout and no view from the previous state stays visible.
     */
    private void refreshStatusViews() {
        mStatusTipTv.setVisibility(View.GONE);
        mQrCl.setVisibility(View.GONE);
        mQrBlurryIv.setVisibility(View.GONE);
        mQrUsedIv.setVisibility(View.GONE);
        mBottomCl.setVisibility(View.GONE);
        mPaymentTime.setVisibility(View.GONE);
        mPaymentTimeTv.setVisibility(View.GONE);
        mPayMethod.setVisibility(View.GONE);
        mPayMethodTv.setVisibility(View.GONE);
        mProcessOneTv.setVisibility(View.GONE);
        mProcessTwoTv.setVisibility(View.GONE);

        // State 1 shows the QR block and payment rows but no bottom bar. States 0, 3 and 4 show
        // the bottom bar with one or two process buttons, where the first button in red is the
        // main action and grey marks the secondary one.
        switch (orderState) {
            case 0: //未付款
                mStatusTv.setText("等待买家付款");
                mProcessOneTv.setText("");
                mProcessTwoTv.setText("");
                mProcessOneTv.setVisibility(View.VISIBLE);
                mProcessTwoTv.setVisibility(View.VISIBLE);
                mProcessOneTv.setBackgroundResource(R.drawable.bg_red_radius6_frame);
                mProcessTwoTv.setBackgroundResource(R.drawable.bg_999999_radius6_frame);
                mProcessOneTv.setTextColor(getResources().getColor(R.color.red));
                mProcessTwoTv.setTextColor(getResources().getColor(R.color.gray_666666));

                mBottomCl.setVisibility(View.VISIBLE);
                break;
            case 1: //未使用
                mStatusTv.setText("等待买家使用");
                mStatusTipTv.setText("提供予商家核对并使用");
                mStatusTipTv.setVisibility(View.VISIBLE);
                mQrCl.setVisibility(View.VISIBLE);
                mPaymentTime.setVisibility(View.VISIBLE);
                mPaymentTimeTv.setVisibility(View.VISIBLE);
                mPayMethod.setVisibility(View.VISIBLE);
                mPayMethodTv.setVisibility(View.VISIBLE);
                break;
            case 3: //已使用
                mStatusTv.setText("");
                mQrCl.setVisibility(View.VISIBLE);
                mQrBlurryIv.setVisibility(View.VISIBLE);
                mQrUsedIv.setVisibility(View.VISIBLE);
                mVerifyCodeTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线

                // With commentStatus 0 both buttons show and with 1 only the first. Any other
                // value shows neither button, yet the bottom bar below is still made visible.
                if (commentStatus == 0) {//未评论
                    mProcessOneTv.setText("");
                    mProcessTwoTv.setText("");
                    mProcessOneTv.setVisibility(View.VISIBLE);
                    mProcessTwoTv.setVisibility(View.VISIBLE);
                    mProcessOneTv.setBackgroundResource(R.drawable.bg_red_radius6_frame);
                    mProcessTwoTv.setBackgroundResource(R.drawable.bg_999999_radius6_frame);
                    mProcessOneTv.setTextColor(getResources().getColor(R.color.red));
                    mProcessTwoTv.setTextColor(getResources().getColor(R.color.gray_666666));
                } else if (commentStatus == 1) {//已评论
                    mProcessOneTv.setText("");
                    mProcessOneTv.setVisibility(View.VISIBLE);
                    mProcessOneTv.setBackgroundResource(R.drawable.bg_red_radius6_frame);
                    mProcessOneTv.setTextColor(getResources().getColor(R.color.red));
                }

                mBottomCl.setVisibility(View.VISIBLE);
                mPaymentTime.setVisibility(View.VISIBLE);
                mPaymentTimeTv.setVisibility(View.VISIBLE);
                mPayMethod.setVisibility(View.VISIBLE);
                mPayMethodTv.setVisibility(View.VISIBLE);
                break;
            // A cancelled order gets a single grey button, which onClick maps to deleting the
            // order.
            case 4: //已取消
                mStatusTv.setText("");
                mProcessOneTv.setText("");
                mProcessOneTv.setVisibility(View.VISIBLE);
                mProcessOneTv.setBackgroundResource(R.drawable.bg_999999_radius6_frame);
                mProcessOneTv.setTextColor(getResources().getColor(R.color.gray_666666));

                mBottomCl.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The text to encode is built in showOrderDetail as detailId&useCode; it is handed to a new
     * QrCodeTask started with execute().
     */
    private void loadQrCode(String orderNum) {
        new QrCodeTask(this, orderNum).execute();
    }

    /**
     * 取消订单
     */
    private void showCancelOrderDialog(final String orderNum) {
        // The positive callback sends cancelOrder and closes the dialog; the presenter's reply
        // arrives in showCancelResult, which redraws the screen as state 4.
        NormalDialog.newInstance()
                .setMessage("您确认要取消这笔订单？")
                .setPositiveButton("", new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        presenter.cancelOrder(orderNum);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("", new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setWidth((int) (ScreenUtil.getScreenWidth(this) * 0.85))
                .show(getSupportFragmentManager());
    }

    /**
     * 删除订单
     */
    private void showDeleteOrderDialog(final String orderNum) {
        // The positive callback sends deleteOrder for this order id; the negative one only closes.
        // This dialog also sets a 0.6 dim amount, which the cancel dialog does not.
        NormalDialog.newInstance()
                .setMessage("删除后不可恢复该订单，您确认要删除这笔订单？")
                .setPositiveButton("", new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        presenter.deleteOrder(orderNum);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("", new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setWidth((int) (ScreenUtil.getScreenWidth(this) * 0.85))
                .setDimAmount(0.6f)
                .show(getSupportFragmentManager());
    }

    /**
     * 底部的支付方式弹框
     */
    private void showPayMethodDialog(final List<String> orderIds) {
        // One QuickPayRe is shared by all three option rows. Each tap sets its pay type (4
        // integral row, 3 Alipay row, 2 WeChat row) and sends the same request, and showPayInfo
        // later dispatches on those same codes.
        final QuickPayRe quickPayRe = new QuickPayRe();
        quickPayRe.setOrderIds(orderIds);
        NiceDialog.newInstance()
                .setLayoutId(R.layout.dialog_select_paymethod)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        ConstraintLayout integralCl = holder.getView(R.id.integral_cl);
                        // The integral row is made visible here, so this screen always offers
                        // integral payment beside Alipay and WeChat.
                        integralCl.setVisibility(View.VISIBLE);

                        integralCl.setOnClickListener(v -> {
                            quickPayRe.setPayType(4);
                            presenter.quickPay(quickPayRe);
                            dialog.dismiss();
                        });

                        View alipayCl = holder.getView(R.id.alipay_cl);
                        alipayCl.setOnClickListener(v -> {
                            quickPayRe.setPayType(3);
                            presenter.quickPay(quickPayRe);
                            dialog.dismiss();
                        });
                        View wechatCl = holder.getView(R.id.wechat_cl);
                        wechatCl.setOnClickListener(v -> {
                            quickPayRe.setPayType(2);
                            presenter.quickPay(quickPayRe);
                            dialog.dismiss();
                        });
                        holder.setOnClickListener(R.id.cancel_tv, v -> dialog.dismiss());

                    }
                })
                .setWidth(ScreenUtil.getScreenWidth(this))
                .setDimAmount(0.6f)
                .setAnimStyle(R.style.anim_dialog)
                .setGravity(Gravity.BOTTOM)
                .show(getSupportFragmentManager());
    }

    /**
     * 积分支付输入密码弹框
     */
    private void showPayPasswordDialog() {
        // Stored in the field before it is shown so the payOrder callbacks can dismiss it.
        payDialog = NiceDialog.newInstance();
        payDialog
                .setLayoutId(R.layout.dialog_integral_pay_input_pwd)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        EditText payPwdEt = holder.getView(R.id.pay_pwd_et);

                        //支付的积分数量
                        TextView integralTv = holder.getView(R.id.integral_tv);
                        integralTv.setText(payInfo.getData().getCount());

                        View confirmTv = holder.getView(R.id.confirm_tv);
                        // Confirm hides the keyboard and sends the pay id with the trimmed
                        // password. The dialog stays open until showBaseResult or showMessage
                        // dismisses it, so a wrong password can be retried.
                        confirmTv.setOnClickListener(view -> {
                            KeyboardUtils.hideSoftInput(view);
                            presenter.payOrder(payInfo.getData().getPayId(), payPwdEt.getText().toString().trim());
                        });

                        View closeIv = holder.getView(R.id.close_iv);
                        // Closing without paying still opens PayResultActivity with pay_result 2
                        // and this order type, then dismisses the dialog and ends this screen.
                        closeIv.setOnClickListener(view -> {
                            KeyboardUtils.hideSoftInput(view);
                            extras.putInt("extra:tag", 3);
                            extras.putInt("extra:pay_result", 2);
                            extras.putString("extra:tip", "");
                            extras.putInt("extra:order_type",orderType);
                            launchActivity(PayResultActivity.class, extras);
                            dialog.dismiss();
                            finish();
                        });
                    }
                })
                .setWidth((int) (ScreenUtil.getScreenWidth(this) * 0.85))
                .setDimAmount(0.6f)
                .setAnimStyle(R.style.anim_dialog)
                .setGravity(Gravity.CENTER)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    /**
     * 调用支付宝支付
     */
    private void payByAlipay() {
        AliPayHandler aliPayHandler = new AliPayHandler();
        AliPayParams aliPayParams = new AliPayParams();
        // The Alipay order string comes ready-made in the pay-info response; PayManager gets the
        // handler, this activity and a listener bound to this activity.
        aliPayParams.setOrderInfo(payInfo.getData().getAliPay());
        PayManager.pay(aliPayHandler, this, aliPayParams, new OrderDetPSPayResultListener(this));
    }

    /**
     * 调用微信支付
     */
    private void payByWechat() {
        // Every WeChat parameter is copied from the wxPay block of the same response, with
        // getPackageX supplying the package value. The listener is OrderDetPayListener, a
        // different class from the one the Alipay path uses.
        WeChatApi weChatApi = WeChatApi.getInstance(this, "");
        WeChatPayParams weChatPayParams = new WeChatPayParams();
        weChatPayParams.setTimestamp(payInfo.getData().getWxPay().getTimestamp());
        weChatPayParams.setSign(payInfo.getData().getWxPay().getSign());
        weChatPayParams.setPrepayId(payInfo.getData().getWxPay().getPrepayid());
        weChatPayParams.setPartnerId(payInfo.getData().getWxPay().getPartnerid());
        weChatPayParams.setAppId(payInfo.getData().getWxPay().getAppid());
        weChatPayParams.setNonceStr(payInfo.getData().getWxPay().getNoncestr());
        weChatPayParams.setPackageValue(payInfo.getData().getWxPay().getPackageX());
        PayManager.pay(weChatApi, this, weChatPayParams, new OrderDetPayListener(this));
    }

    @OnClick({R.id.copy_tv, R.id.process_one_tv, R.id.process_two_tv, R.id.shop_name_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.copy_tv: //复制
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the displayed order code, trimmed, through the text-only android.text
                // ClipboardManager.
                clipboard.setText(mOrderCodeTv.getText().toString().trim());
                ToastUtil.show("");
                break;
            case R.id.process_one_tv:
                switch (orderState) {
                    case 0://立即支付
                        // Only the pay action is gated by ClickUtil.canClick; when it returns
                        // false the tap is dropped before any dialog opens.
                        if(!ClickUtil.canClick()){
                            return;
                        }
                        // quickPay takes a list of order ids, so this screen wraps its one id in a
                        // single-element list.
                        List<String> orderIds = new ArrayList<>();
                        orderIds.add(orderId);
                        showPayMethodDialog(orderIds);
                        break;
                    case 3:
                        // For a used order, button one opens the review screen with tag 2 when no
                        // review exists yet and deletes the order once reviewed. These cases match
                        // the buttons refreshStatusViews made visible.
                        switch (commentStatus) {
                            case 0://待评价
                                extras.putString("extra:order_id", orderId);
                                extras.putInt("extra:tag", 2);
                                launchActivity(EvaluatePSActivity.class, extras);
                                break;
                            case 1://已评论
                                showDeleteOrderDialog(orderId);
                                break;
                        }
                        break;
                    case 4:
                        //删除订单
                        showDeleteOrderDialog(orderId);
                        break;
                }
                break;
            case R.id.process_two_tv:
                switch (orderState) {
                    case 0://取消订单
                        showCancelOrderDialog(orderId);
                        break;
                    case 3:
                        // Button two only appears for a used order when commentStatus is 0, and
                        // there it deletes the order.
                        if (commentStatus == 0) {
                            //删除订单
                            showDeleteOrderDialog(orderId);
                        }
                        break;
                }
                break;
            case R.id.shop_name_tv:
                // Taps before the detail loads, or with a shop id of 0 or less, are ignored.
                if(shopId>0){
                    extras.putInt("extra:shop_id",shopId);
                    launchActivity(ShopDetPActivity.class,extras);
                }
                break;
        }
    }

    /**
     * 订阅rxjava事件
     */
    private void subscribeRxEvents() {
        // Each subscription uses this activity as its key and is removed in onDestroy; the error
        // consumers are empty, so a failing event is dropped. An OrderDetPSRx with refresh 1
        // closes this screen.
        RxBus.getDefault().subscribe(this, OrderDetPSRx.class, orderDetRx -> {
            if(orderDetRx.getRefresh() == 1){
                finish();
            }
        }, throwable -> {
        });
        //申请售后
        RxBus.getDefault().subscribe(this, AfterSaleApplyRx.class, orderDetRx -> {
            // After an after-sale apply or detail event with refresh 1, the order detail is
            // reloaded, so the items' returnState values reach the adapter again.
            if(orderDetRx.getRefresh() == 1){//刷新
                presenter.loadOrderDetail(orderId);
            }
        }, throwable -> {
        });
        //售后详情
        RxBus.getDefault().subscribe(this, AfterSaleDetailRx.class, afterSalesDetailRx -> {
            if(afterSalesDetailRx.getRefresh() == 1){
                presenter.loadOrderDetail(orderId);
            }
        }, throwable -> {
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every RxBus subscription keyed by this activity, so the lambdas above stop calling
        // into a destroyed screen.
        RxBus.getDefault().unregister(this);
    }


    protected OrderPresenter2 newPresenter() {
        return new OrderPresenter2();
    }

    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {

    }


    @Override
    public void showMessage(String message, Object data) {
        // data is unboxed as an int. Only the code 2089 gives a toast and keeps the screen; every
        // other message, including one with null data, opens PayResultActivity with pay_result 2
        // and the message as tip, then dismisses the password dialog and finishes.
        if(data!=null&&(int)data==2089){
            showToast(message);
        }else{
            extras.putInt("extra:tag", 3);
            extras.putInt("extra:pay_result", 2);
            extras.putString("extra:tip", message);
            extras.putInt("extra:order_type",orderType);
            launchActivity(PayResultActivity.class, extras);
            payDialog.dismiss();
            finish();
        }


    }

    @Override
    public void showToast(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void putValue(String key, Object value) {

    }


    @Override
    public void showOrderDetail(OrderDetBean bean) {
        // The fresh commentStatus replaces the intent value, but refreshStatusViews is not run
        // again here, so the buttons keep the layout drawn from the intent values.
        commentStatus = bean.getData().getOrder().getCommentStatus();
        shopId = bean.getData().getShop().getShopId();

        // Only the first detail item supplies the QR code. For example, detail id 15 with use code
        // 8830 gives the QR text 15&8830. With an empty use code, the QR image and code text are
        // left unset.
        if (bean != null && bean.getData() != null && bean.getData().getOrderDetail() != null && bean.getData().getOrderDetail().size() > 0) {
            OrderDetBean.DataBean.OrderDetailBean orderDet = bean.getData().getOrderDetail().get(0);
            String verifyCode = orderDet.getUseCode();
            if(!TextUtils.isEmpty(verifyCode)){
                //加载二维码
                loadQrCode(orderDet.getDetailId()+"&"+verifyCode);
                mVerifyCodeTv.setText("" + verifyCode);
            }
        }

        mPriceTv.setText(BigDecimalUtils.format(bean.getData().getOrder().getTotalPrice(), ""));
        mIntegralTv.setText("" + bean.getData().getOrder().getTotalIntegral());
        mNumTv.setText(bean.getData().getOrder().getTotalAmount() + "");
        mShopNameTv.setText(bean.getData().getShop().getShopName());
        orderAdapter.setNewData(bean.getData().getOrderDetail());

        mOrderCodeTv.setText(bean.getData().getOrder().getOrderId());
        //订单时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // The times are in seconds. Multiplying by 1000L makes the product a long, so 1700000000
        // becomes 1700000000000 milliseconds without int overflow. The same pattern is used for
        // both the order and payment times.
        mOrderTimeTv.setText(DateUtil.format(bean.getData().getOrder().getCreateTime() * 1000L, sdf));
        //付款时间
        mPaymentTimeTv.setText(DateUtil.format(bean.getData().getOrder().getPayTime() * 1000L, sdf));

        //电话
        mPhoneNumTv.setText(bean.getData().getOrder().getPhone());

        //支付方式
        int payType = bean.getData().getOrder().getPayType();
        if (payType == 1) {
            mPayMethodTv.setText("");
        } else if (payType == 2) {
            mPayMethodTv.setText("");
        } else if (payType == 3) {
            mPayMethodTv.setText("");
        } else if (payType == 4) {
            mPayMethodTv.setText("");
        }
    }

    @Override
    public void showPayInfo(PayInfoBean payInfo) {
        this.payInfo = payInfo;
        // Dispatches on the same codes that showPayMethodDialog set: 2 starts WeChat, 3 starts
        // Alipay and 4 opens the integral password dialog. Any other type does nothing beyond
        // storing payInfo.
        if (payInfo.getData().getPayType() == 2) {
            payByWechat();
        } else if (payInfo.getData().getPayType() == 3) {
            payByAlipay();
        } else if (payInfo.getData().getPayType() == 4) {
            showPayPasswordDialog();
        }
    }

    @Override
    public void showBaseResult(BaseBean baseBean) {
        // Handled as a finished integral payment: pay_result 1 with the integral count as tip,
        // then the password dialog closes and this screen ends.
        extras.putInt("extra:tag", 3);
        extras.putInt("extra:pay_result", 1);
        extras.putString("extra:tip", payInfo.getData().getCount() + "");
        extras.putInt("extra:order_type", orderType);
        launchActivity(PayResultActivity.class, extras);
        payDialog.dismiss();
        finish();

    }

    @Override
    public void showCancelResult(BaseBean baseBean) {
        // The cancel is shown by switching to state 4 and redrawing, without a new detail request.
        orderState = 4;
        refreshStatusViews();
    }

    @Override
    public void showConfirmResult(BaseBean baseBean) {
        finish();
    }

    @Override
    public void showCheckAfterSale(CheckAfterSaleBean bean) {
        // When isCharge is true the user must first accept the server's charge message; otherwise
        // the apply screen opens directly. Both branches copy detail ids and order id from
        // afterSaleApply into the response bean and pass it, serialized, with type 1 and the
        // current orderState.
        if (bean.getData().isCharge()) {
            NormalDialog.newInstance()
                    .setMessage(bean.getData().getChargeMsg())
                    .setPositiveButton("", new ViewConvertListener() {
                        @Override
                        protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                            bean.setDetailIds(afterSaleApply.getDetailIds());
                            bean.setOrderId(afterSaleApply.getOrderId());
                            //跳转发起申请界面
                            extras.putInt("extra:goods_type", bean.getData().getGoodsType());
                            extras.putInt("extra:order_state", orderState);
                            extras.putSerializable("extra:bean", bean);
                            extras.putInt("extra:type",1);
                            launchActivity(AfterSaleApplyActivity.class, extras);
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("", new ViewConvertListener() {
                        @Override
                        protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .setWidth((int) (ScreenUtil.getScreenWidth(this) * 0.85))
                    .show(getSupportFragmentManager());
        } else {
            bean.setDetailIds(afterSaleApply.getDetailIds());
            bean.setOrderId(afterSaleApply.getOrderId());
            //跳转发起申请界面
            extras.putInt("extra:goods_type", bean.getData().getGoodsType());
            extras.putInt("extra:order_state", orderState);
            extras.putSerializable("extra:bean", bean);
            extras.putInt("extra:type",1);
            launchActivity(AfterSaleApplyActivity.class, extras);
        }
    }
}
