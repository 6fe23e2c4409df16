/*
 * Runs the checkout screen. It takes a prepared SettleBean and order settings from Intent extras,
 * then shows the delivery address, the item list and the cash or points total. It lets the user
 * pick a payment method and submits the order through OrderPresenter4. The presenter answers
 * through the PaymentView callbacks: showPayInfo starts the chosen payment, showBaseResult closes
 * the invite-code dialog, and showCancelResult or showMessage lead to PayResultActivity after a
 * points payment. Address and payment-password changes made in other screens arrive over RxBus,
 * registered in initData and dropped in onDestroy. payType, addressId, needState and payPwdSet are
 * shared by the click handlers, dialogs and callbacks, so submitOrder reads whatever they hold
 * when submit is tapped.
 */
package com.solretro.app.view;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.base.Presenter;
import com.selvenor.util.ScreenUtil;
import com.selvenor.util.KeyboardUtils;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.MyAddressBean;
import com.solretro.app.bean.PayInfoBean;
import com.solretro.app.bean.SettleBean;
import com.solretro.app.bean.requestbody.SubmitOrderRe;
import com.solretro.app.bean.rxbus.SetPayPwdRx;
import com.solretro.app.presenter.OrderPresenter4;
import com.solretro.app.pay.alipay.AliPayHandler;
import com.solretro.app.pay.alipay.AliPayParams;
import com.solretro.app.pay.manager.PayManager;
import com.solretro.app.pay.wechatpay.api.WeChatApi;
import com.solretro.app.pay.wechatpay.api.WeChatPayParams;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.contract.PaymentView;
import com.solretro.app.view.adapter.SettleAdapter;
import com.solretro.app.widget.ClearableEditTextWithIcon;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.NiceDialog;
import com.solretro.app.widget.nicedialog.NiceViewHolder;
import com.solretro.app.widget.nicedialog.NormalDialog;
import com.solretro.app.widget.nicedialog.ViewConvertListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Every order call casts presenter to OrderPresenter4, which holds because createPresenter returns
 * createOrderPresenter().
 */
public class SettleActivity extends BaseActivity implements PaymentView {
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.phone_num_tv)
    TextView mPhoneNumTv;
    @BindView(R.id.address_detail_tv)
    TextView mAddressDetailTv;
    @BindView(R.id.my_address_cl)
    ConstraintLayout mMyAddressCl;
    @BindView(R.id.add_address_tv)
    TextView mAddAddressTv;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.integral_pay_iv)
    ImageView mIntegralPayIv;
    @BindView(R.id.integral_pay_cl)
    ConstraintLayout mIntegralPayCl;
    @BindView(R.id.wechat_iv)
    ImageView mWechatIv;
    @BindView(R.id.alipay_iv)
    ImageView mAlipayIv;
    @BindView(R.id.pay_method_cl)
    ConstraintLayout mPayMethodCl;
    @BindView(R.id.point_integral_tv)
    TextView mPointIntegralTv;
    @BindView(R.id.integral_tv)
    TextView mIntegralTv;
    @BindView(R.id.gift_integral_tv)
    TextView mGiftIntegralTv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.num_tv)
    TextView mNumTv;
    /**
     * Groups switch several views at once: mPriceGp for the cash price, mIntegralGp for the points
     * amount, and mRodGp is hidden whenever points payment is chosen.
     */
    @BindView(R.id.integral_gp)
    Group mIntegralGp;
    @BindView(R.id.price_gp)
    Group mPriceGp;
    @BindView(R.id.rod_gp)
    Group mRodGp;

    private SettleAdapter adapter;
    private NiceDialog inviteCodeDialog;
    private NiceDialog integralDialog;

    int needState;//是否需要填写邀请码 1：需要，0：不需要
    private int addressId;
    /**
     * Codes as set by the click handlers: 2 for WeChatApi, 3 for AliPayHandler, 4 for points;
     * showPayInfo dispatches on the same values.
     */
    private int payType;
    private int goodsId;
    private int skuId;
    private int entryTag;//入口标志: 0:购物车入口，1：商品详情入口
    /**
     * 1 for cash orders and 2 for points orders, as branched on in initData and submitOrder; a
     * missing extra gives 0, which matches neither branch.
     */
    int orderType;
    /**
     * Starts from the bean's isSetPayPass flag and becomes true when a SetPayPwdRx event with
     * refresh 1 arrives, which unblocks points payment on the next submit.
     */
    private boolean payPwdSet;
    SettleBean settleBean;
    /**
     * One request object is reused across submit taps; submitOrder overwrites its fields before
     * each send.
     */
    private SubmitOrderRe submitOrder;
    /**
     * Set by showPayInfo and read later by both payment helpers, the points dialog and the success
     * handler, so none of those may run before it.
     */
    PayInfoBean payInfo;
    /**
     * One Bundle is reused for every launchActivity call in this screen, so keys put by earlier
     * navigation stay in it for later launches.
     */
    Bundle bundle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settle;
    }

    @Override
    protected Presenter createPresenter() {
        return createOrderPresenter();
    }

    /**
     * Protected and overridable, so a subclass can supply another OrderPresenter4; every presenter
     * cast in this class expects that type.
     */
    protected OrderPresenter4 createOrderPresenter() {
        return new OrderPresenter4();
    }

    @Override
    protected void initViews() {
        new TitleBar(this)
                .setLeftIcon(R.mipmap.arrow_golden_left)
                .setTitle("")
                .build();
    }

    @Override
    protected void initData() {
        // The bundle and request must exist before any click or RxBus callback can use them.
        bundle = new Bundle();
        submitOrder = new SubmitOrderRe();
        // The handlers registered here write into the same views and fields filled below and stay
        // active until onDestroy unregisters them.
        registerEvents();
        orderType = getIntent().getIntExtra("extra:type", 0);
        entryTag = getIntent().getIntExtra("extra:tag", 0);
        // Goods and SKU ids are read only for the product-detail entry; for the cart entry they
        // stay 0 and submitOrder sends cart ids instead.
        if (entryTag == 1) {
            goodsId = getIntent().getIntExtra("extra:goods_id", 0);
            skuId = getIntent().getIntExtra("extra:sku_id", 0);
        }
        // The bean extra is required: the getData() chains below dereference it directly.
        settleBean = (SettleBean) getIntent().getSerializableExtra("extra:bean");
        addressId = settleBean.getData().getAddress().getAddressId();
        needState = settleBean.getData().getNeed().getState();
        payPwdSet = settleBean.getData().isSetPayPass();
        // For a cash order the Alipay icon is preselected to match payType 3, and the points row
        // and points amount are hidden so only the cash price shows.
        if (orderType == 1) {//默认支付宝支付
            payType = 3;
            mAlipayIv.setImageResource(R.mipmap.ic_select);
            mIntegralPayCl.setVisibility(View.GONE);
            mIntegralGp.setVisibility(View.GONE);
            mPriceTv.setText(settleBean.getData().getCount());
            if (!TextUtils.isEmpty(settleBean.getData().getContent())) {
                mGiftIntegralTv.setVisibility(View.VISIBLE);
                mGiftIntegralTv.setText(settleBean.getData().getContent());
            }
        } else if (orderType == 2) {//积分支付方式
            // For a points order the points method is preselected; the price field shows
            // getPriceCount while the points total goes to mIntegralTv.
            payType = 4;
            mIntegralPayCl.setVisibility(View.VISIBLE);
            mPriceGp.setVisibility(View.GONE);
            mIntegralGp.setVisibility(View.VISIBLE);
            mRodGp.setVisibility(View.GONE);
            mPriceTv.setText(settleBean.getData().getPriceCount());
            mIntegralTv.setText(settleBean.getData().getCount());
        }

        // An addressId of 0 or below is treated as no saved address, so the add-address prompt is
        // shown instead of the address block.
        if (addressId > 0) {
            mMyAddressCl.setVisibility(View.VISIBLE);
            mNameTv.setText(settleBean.getData().getAddress().getConsignee());
            mPhoneNumTv.setText(settleBean.getData().getAddress().getPhone());
            mAddressDetailTv.setText(settleBean.getData().getAddress().getAddress());
        } else {
            mAddAddressTv.setVisibility(View.VISIBLE);
        }
        // Values are joined to strings, so ints show as their decimal text, e.g. a num of 3 shows
        // "3".
        mPointIntegralTv.setText(settleBean.getData().getPointIntegral() + ")");
        mNumTv.setText(settleBean.getData().getNum() + "");
        //商品列表
        initRecycler(settleBean);

    }

    /**
     * The adapter starts with null data and is filled by setNewData. The click handler looks the
     * row up through the adapter field, not the lambda parameter, and opens the shop page when the
     * shop name is tapped.
     */
    private void initRecycler(SettleBean settleBean) {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SettleAdapter(orderType, R.layout.item_settle, null);
        mRecycler.setAdapter(adapter);
        adapter.setNewData(settleBean.getData().getList());

        adapter.setOnItemChildClickListener((adapter, view, i) -> {
            SettleBean.DataBean.ListBean item = (SettleBean.DataBean.ListBean) SettleActivity.this.adapter.getItem(i);
            if (view.getId() == R.id.name_tv) {
                bundle.putInt("extra:shop_id", item.getShopId());
                launchActivity(ShopDetActivity.class, bundle);
            }
        });
    }

    /**
     * Builds the request from the bean and the current selections, then runs the checks for the
     * order type. A failed check shows a dialog or toast and returns without calling the
     * presenter, so the user must tap submit again after fixing it.
     */
    private void submitOrder() {
        List<SubmitOrderRe.CartsBean> carts = new ArrayList<>();
        List<SubmitOrderRe.RemarksBean> remarks = new ArrayList<>();

        //备注信息
        for (SettleBean.DataBean.ListBean list : settleBean.getData().getList()) {
            // One remark per shop and one cart id per cart line across all shops; e.g. two shops
            // with 2 and 1 cart lines give 2 remarks and 3 cart ids.
            SubmitOrderRe.RemarksBean remarksBean = new SubmitOrderRe.RemarksBean();
            remarksBean.setShopId(list.getShopId());
            remarksBean.setRemark(list.getRemark());
            remarks.add(remarksBean);

            for (SettleBean.DataBean.ListBean.CartsBean carts1 : list.getCarts()) {
                SubmitOrderRe.CartsBean cartsBean = new SubmitOrderRe.CartsBean();
                cartsBean.setCartId(carts1.getCartId());
                carts.add(cartsBean);
            }
        }

        // The cart entry sends cart ids; the product-detail entry sends goods id, SKU id and
        // quantity instead, and the built carts list is not attached.
        if (entryTag == 0) submitOrder.setCarts(carts);
        else if (entryTag == 1) {
            submitOrder.setGoodsId(goodsId);
            submitOrder.setSkuId(skuId);
            submitOrder.setAmount(settleBean.getData().getNum());
        }

        submitOrder.setRemarks(remarks);

        //地址信息及支付方式
        submitOrder.setAddressId(addressId);
        submitOrder.setPayType(payType);
        submitOrder.setType(orderType);

        // The invite-code check runs only for cash orders. While needState is 1, every submit
        // opens the dialog until binding succeeds or the user taps modify, and both of those set
        // it to 0.
        if (orderType == 1) {
            //1、是否需要填写邀请码
            if (needState == 1) {
                showInviteCodeDialog();
                return;
            }
            //2、是否为商品入口
            if (entryTag == 0) {
                ((OrderPresenter4) presenter).submitOrder(submitOrder);
            } else if (entryTag == 1) {
                ((OrderPresenter4) presenter).payOrder(submitOrder);
            }
        } else if (orderType == 2) {
            //通过积分支付
            if (payType == 4) {
                // Worked check: holding 50 points with a count of "80" stops here with a toast,
                // while holding 80 passes. The count is a String parsed to an int before the
                // comparison.
                int currentPoint = settleBean.getData().getPointIntegral();
                int needPoint = Integer.valueOf(settleBean.getData().getCount());
                //1、判断积分是否充足
                if (currentPoint < needPoint) {
                    showToast("当前积分不足，请选择其它支付方式！");
                    return;
                }

                //2、判断有无设置密码
                if (!payPwdSet) {
                    // The password check comes after the points check, so a user short on points
                    // sees the toast and not this dialog.
                    showSetPayPwdDialog();
                    return;
                }
            }
            //查看是否从商品入口进来
            if (entryTag == 0) {
                ((OrderPresenter4) presenter).submitOrder(submitOrder);
            } else if (entryTag == 1) {
                ((OrderPresenter4) presenter).payOrder(submitOrder);
            }
        }

    }

    /**
     * Clears all three method icons so that, after each tap, only the tapped method shows as
     * selected.
     */
    private void resetPayIcons() {
        mIntegralPayIv.setImageResource(R.mipmap.ic_unselect);
        mAlipayIv.setImageResource(R.mipmap.ic_unselect);
        mWechatIv.setImageResource(R.mipmap.ic_unselect);
    }

    //填写邀请码窗口
    private void showInviteCodeDialog() {
        // Kept in a field so showBaseResult can dismiss it once the presenter confirms the
        // binding.
        inviteCodeDialog = NiceDialog.init();
        inviteCodeDialog.setLayoutId(R.layout.dialog_fill_invite_code)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        ClearableEditTextWithIcon inputInviteCodeEt = (ClearableEditTextWithIcon) holder.getView(R.id.input_invite_code_et);
                        // Prefills the input with the code carried in the bean's Need data.
                        inputInviteCodeEt.setText(settleBean.getData().getNeed().getCode());
                        inputInviteCodeEt.setText(settleBean.getData().getNeed().getCode());

                        // Confirm sends the trimmed text; the dialog stays open until
                        // showBaseResult closes it.
                        holder.getView(R.id.certain_tv).setOnClickListener(view -> {
                            KeyboardUtils.hideSoftInput(view);
                            String code = inputInviteCodeEt.getText().toString().trim();
                            ((OrderPresenter4) presenter).bindInvitedCode(code);
                        });
                        holder.getView(R.id.modify_tv).setOnClickListener(v -> {
                            KeyboardUtils.hideSoftInput(v);
                            // Clearing needState lets the next submit skip the invite step without
                            // binding a code.
                            needState = 0;
                            dialog.dismiss();
                        });
                    }
                })
                .setWidth((int) (ScreenUtil.getScreenWidth(this) * 0.85))
                .setDimAmount(0.6F)
                .setAnimStyle(R.style.anim_dialog)
                .setGravity(Gravity.CENTER)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    //提示前往设置支付密码
    private void showSetPayPwdDialog() {
        // Both buttons dismiss. The positive one first opens SetPayPwdVerifyActivity; payPwdSet
        // changes only when a SetPayPwdRx event reaches registerEvents.
        NormalDialog.init()
                .setContent("")
                .setNegativeButton("", new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("", new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        launchActivity(SetPayPwdVerifyActivity.class);
                        dialog.dismiss();
                    }
                })
                .setWidth((int) (ScreenUtil.getScreenWidth(this) * 0.85))
                .setDimAmount(0.6F)
                .show(getSupportFragmentManager());
    }

    //显示前往设置地址对话框
    private void showNoAddressDialog() {
        // Shown when the presenter reports code 2071. The positive button opens the address list
        // with type 1, the same as tapping the address area.
        NormalDialog.init()
                .setContent("您还没设置收货地址，请点击设置！")
                .setNegativeButton("", new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("", new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        //前往设置收货地址
                        bundle.putInt("extra:type", 1);
                        launchActivity(MyAddressActivity.class, bundle);
                        dialog.dismiss();
                    }
                })
                .setWidth((int) (ScreenUtil.getScreenWidth(this) * 0.85))
                .show(getSupportFragmentManager());
    }

    //支付宝
    private void payByAlipay() {
        // The order string comes from payInfo, so this runs only after showPayInfo has stored it;
        // the outcome goes to SettlePayCallback1.
        AliPayHandler alipay = new AliPayHandler();
        AliPayParams payParams = new AliPayParams();
        payParams.setOrderInfo(payInfo.getData().getAliPay());
        PayManager.pay(alipay, this, payParams, new SettlePayCallback1(this));
    }

    //微信支付
    private void payByWechat() {
        // Every request field is copied from the server's wxPay block; the outcome goes to
        // SettlePayCallback2.
        WeChatApi wechat = WeChatApi.create(this, "");
        WeChatPayParams params = new WeChatPayParams();
        params.setTimestamp(payInfo.getData().getWxPay().getTimestamp());
        params.setSign(payInfo.getData().getWxPay().getSign());
        params.setPrepayId(payInfo.getData().getWxPay().getPrepayid());
        params.setPartnerId(payInfo.getData().getWxPay().getPartnerid());
        params.setAppId(payInfo.getData().getWxPay().getAppid());
        params.setNonceStr(payInfo.getData().getWxPay().getNoncestr());
        params.setPackageValue(payInfo.getData().getWxPay().getPackageX());

        PayManager.pay(wechat, this, params, new SettlePayCallback2(this));
    }


    /**
     * Method taps only change payType, the icons and which totals are visible; nothing is sent
     * until submit_order_tv is tapped.
     */
    @OnClick({R.id.my_address_cl, R.id.add_address_tv, R.id.wechat_iv, R.id.alipay_iv, R.id.submit_order_tv, R.id.integral_pay_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_address_cl:
            case R.id.add_address_tv:
                bundle.putInt("extra:type", 1);
                launchActivity(MyAddressActivity.class, bundle);
                break;
            // The points choice hides the cash price and mRodGp and shows the points amount
            // instead.
            case R.id.integral_pay_iv:
                resetPayIcons();
                mIntegralPayIv.setImageResource(R.mipmap.ic_select);
                payType = 4;
                mPriceGp.setVisibility(View.GONE);
                mIntegralGp.setVisibility(View.VISIBLE);
                mRodGp.setVisibility(View.GONE);
                break;
            case R.id.wechat_iv:
                resetPayIcons();
                payType = 2;
                mWechatIv.setImageResource(R.mipmap.ic_select);
                mPriceGp.setVisibility(View.VISIBLE);
                mIntegralGp.setVisibility(View.GONE);
                break;
            case R.id.alipay_iv:
                resetPayIcons();
                payType = 3;
                mAlipayIv.setImageResource(R.mipmap.ic_select);
                mPriceGp.setVisibility(View.VISIBLE);
                mIntegralGp.setVisibility(View.GONE);
                break;
            case R.id.submit_order_tv:
                submitOrder();
                break;
        }
    }

    private void registerEvents() {
        // An address picked elsewhere replaces the shown one and its id. The address line joins
        // the province, city, country, street and detail fields with no separator, e.g. "A" and
        // "B" give "AB". The error callback is empty, so errors on this subscription are ignored.
        RxBus.getInstance().register(this, MyAddressBean.DataBean.AddressBean.class, bean -> {
            //刷新最新收货地址
            mMyAddressCl.setVisibility(View.VISIBLE);
            mAddAddressTv.setVisibility(View.GONE);
            addressId = bean.getAddressId();
            mNameTv.setText(bean.getConsignee());
            mPhoneNumTv.setText(bean.getPhone());
            mAddressDetailTv.setText(bean.getProvince() + bean.getCity() + bean.getCountry() + bean.getStreet() + bean.getDetail());
        }, e -> {
        });

        // Only a refresh value of 1 marks the password as set; any other value leaves payPwdSet
        // unchanged.
        RxBus.getInstance().register(this, SetPayPwdRx.class, rx -> {
            if (rx.getRefresh() == 1) {
                payPwdSet = true;
            }
        }, e -> {
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops both subscriptions made in registerEvents so the bus no longer calls into this
        // destroyed screen.
        RxBus.getInstance().unregister(this);
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void putValue(String msg1, Object msg2) {
        //2071：未设置收货地址
        if (msg2 != null && (int) msg2 == 2071) {
            showNoAddressDialog();
        } else {
            ToastUtil.show(msg1);
        }
    }

    @Override
    public void showPayInfo(PayInfoBean payInfo) {
        // Stored first because the payment helpers and the points dialog read it; a payType other
        // than 2, 3 or 4 starts nothing.
        this.payInfo = payInfo;
        if (payType == 2) {
            payByWechat();
        } else if (payType == 3) {
            payByAlipay();
        } else if (payType == 4) {
            //积分支付方式
            showIntegralDialog();
        }
    }

    //显示积分支付输入支付密码窗口
    private void showIntegralDialog() {
        // Kept in a field so showCancelResult and showMessage can dismiss it after the password
        // payment gets its answer.
        integralDialog = NiceDialog.init();
        integralDialog.setLayoutId(R.layout.dialog_integral_pay_input_pwd)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        EditText payPwdEt = (EditText) holder.getView(R.id.pay_pwd_et);
                        TextView integralTv = (TextView) holder.getView(R.id.integral_tv);

                        integralTv.setText(payInfo.getData().getCount());

                        // Sends the payId with the trimmed password; the dialog stays open until
                        // the presenter answers through showCancelResult or showMessage.
                        holder.getView(R.id.confirm_tv).setOnClickListener(view -> {
                            KeyboardUtils.hideSoftInput(view);
                            ((OrderPresenter4) presenter).payWithPassword(payInfo.getData().getPayId(),
                                    payPwdEt.getText().toString().trim());
                        });

                        // Closing is handled as a failed payment: pay_result 2 and the order type
                        // go to PayResultActivity, and this screen finishes.
                        holder.getView(R.id.close_iv).setOnClickListener(view -> {
                            KeyboardUtils.hideSoftInput(view);
                            //支付失败
                            bundle.putInt("extra:tag", 1);
                            bundle.putInt("extra:pay_result", 2);
                            bundle.putString("extra:tip", "");
                            bundle.putInt("extra:order_type", orderType);
                            launchActivity(PayResultActivity.class, bundle);
                            dialog.dismiss();
                            SettleActivity.this.finish();
                        });
                    }
                })
                .setWidth((int) (ScreenUtil.getScreenWidth(this) * 0.85))
                .setDimAmount(0.6F)
                .setAnimStyle(R.style.anim_dialog)
                .setGravity(Gravity.CENTER)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    @Override
    public void showBaseResult(BaseBean baseBean) {
        //成功绑定邀请码
        needState = 0;
        // Clearing needState lets the next submit pass the invite check; the user must tap submit
        // again to place the order.
        inviteCodeDialog.dismiss();
    }

    @Override
    public void showCancelResult(BaseBean baseBean) {
        //支付成功
        bundle.putInt("extra:tag", 1);
        // On success, pay_result 1 and the paid count as tip go to PayResultActivity. The dialog
        // is dismissed and this screen finishes, so back does not return to checkout.
        bundle.putInt("extra:pay_result", 1);
        bundle.putString("extra:tip", payInfo.getData().getCount() + "");
        bundle.putInt("extra:order_type", orderType);
        launchActivity(PayResultActivity.class, bundle);
        integralDialog.dismiss();
        SettleActivity.this.finish();
    }

    @Override
    public void showMessage(String err, Object msg0) {
        // Code 2089 only shows a toast and leaves the password dialog open. Any other code, or a
        // null one, is handled as a failed payment with the error text as the tip.
        if (msg0 != null && (int) msg0 == 2089) {
            showToast(err);
        } else {
            //支付失败
            bundle.putInt("extra:tag", 1);
            bundle.putInt("extra:pay_result", 2);
            bundle.putString("extra:tip", err);
            bundle.putInt("extra:order_type", orderType);
            launchActivity(PayResultActivity.class, bundle);
            integralDialog.dismiss();
            SettleActivity.this.finish();
        }
    }
}
