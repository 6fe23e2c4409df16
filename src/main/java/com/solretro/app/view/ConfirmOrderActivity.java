/*
 * Shows the settlement data for an order passed in by intent and lets the user open the address
 * screen and, for type 1 orders, pick a payment channel. It then submits the order through
 * ConfirmOrderPresenter and reacts to the callbacks at the end of the class. initData reads the
 * intent and fills the views. submitOrder builds a SubmitOrderRe from the settlement list plus the
 * current addressId and payType. Address changes arrive over RxBus, subscribed in initData and
 * unregistered in onDestroy. On pay info, type 1 orders start Alipay or WeChat, and type 2 orders
 * hand the pay info to ExchangeConfirmActivity.
 */
package com.solretro.app.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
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

import com.solretro.app.presenter.base.BasePresenter;
import com.selvenor.util.DensityUtil;
import com.selvenor.util.KeyboardUtil;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.MyAddressBean;
import com.solretro.app.bean.PayInfoBean;
import com.solretro.app.bean.SettleBean;
import com.solretro.app.bean.requestbody.SubmitOrderRe;
import com.solretro.app.presenter.ConfirmOrderPresenter;
import com.solretro.app.pay.alipay.AliPayHandler;
import com.solretro.app.pay.alipay.AliPayParams;
import com.solretro.app.pay.manager.PayManager;
import com.solretro.app.pay.wechatpay.api.WeChatApi;
import com.solretro.app.pay.wechatpay.api.WeChatPayParams;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.contract.ConfirmOrderView;
import com.solretro.app.view.adapter.ConfirmOrderAdapter;
import com.solretro.app.widget.background.BackgroundHelper;
import com.solretro.app.widget.background.BackgroundStyle;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.NiceDialog;
import com.solretro.app.widget.nicedialog.NormalDialog;
import com.solretro.app.widget.nicedialog.ViewConvertListener;
import com.solretro.app.widget.nicedialog.NiceViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderActivity extends BaseActivity implements ConfirmOrderView {

    @BindView(R.id.add_address_cl)
    ConstraintLayout mAddAddressCl;
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.phone_num_tv)
    TextView mPhoneNumTv;
    @BindView(R.id.address_detail_tv)
    TextView mAddressDetailTv;
    @BindView(R.id.my_address_cl)
    ConstraintLayout mMyAddressCl;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.num_tv)
    TextView mNumTv;
    @BindView(R.id.price_unit_tv)
    TextView mPriceUnitTv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.alipay_iv)
    ImageView mAlipayIv;
    @BindView(R.id.wechat_iv)
    ImageView mWechatIv;
    @BindView(R.id.integral_tv)
    TextView mIntegralTv;
    @BindView(R.id.integral_unit_tv)
    TextView mIntegralUnitTv;
    @BindView(R.id.gift_integral_tv)
    TextView mGiftIntegralTv;
    @BindView(R.id.pay_method_fg_cl)
    ConstraintLayout mPayMethodFGCl;
    @BindView(R.id.pay_method_i_cl)
    ConstraintLayout mPayMethodICl;

    /**
     * With 1, the screen shows the price and the pay-method panel with the two pay icons. With 2,
     * it shows the same count as integral text and the other panel. Any other value leaves payType
     * at 0 and makes submitOrder build a request without sending it.
     */
    int orderType;
    /**
     * Address sent with the order. It starts from the settlement data and is replaced whenever an
     * address bean arrives over RxBus. A value of 0 or less shows the add-address panel instead of
     * an address.
     */
    private int addressId;
    /**
     * Payment code sent with the order: 3 for Alipay and 2 for WeChat, chosen by the two pay
     * icons, and 4 for type 2 orders. onPayInfo reads it again to choose which payment to start.
     */
    private int payType;
    /**
     * skuId and goodsId are read from the intent only when orderSource is 1; otherwise they stay
     * 0.
     */
    private int skuId;
    private int goodsId;
    /**
     * 0 submits the settlement's cart entries; 1 submits one goods and SKU with the settlement
     * quantity.
     */
    private int orderSource;
    private ConfirmOrderAdapter adapter;
    /**
     * One bundle is shared by every openActivity call, so keys accumulate. After an address tap it
     * still carries extra:type 1 when onPayInfo adds the bean and the tag.
     */
    Bundle extras;
    SettleBean settleAccount;
    private NiceDialog inviteDialog;
    /**
     * Created once in initData and reused by every submit. Its setters overwrite earlier values,
     * but carts are set only for cart orders and the goods fields only for single-goods orders.
     */
    private SubmitOrderRe submitOrder;
    /**
     * A value of 1 makes a type 1 submit show the invite-code dialog instead of calling the
     * presenter. The dialog's modify button and onSubmitSuccess set it to 0, so the next submit
     * goes straight to the presenter.
     */
    int needState;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to newPresenter, so a subclass can supply its own presenter. The submit and
        // verify calls cast presenter to ConfirmOrderPresenter, so any other type would fail
        // there.
        return newPresenter();
    }

    @Override
    protected void initViews() {
        new TitleBar(this)
                .setLeftIcon(R.mipmap.ic_gray_left)
                .setTitle("")
                .build();
        applyShadow(mPayMethodFGCl);
        applyShadow(mPayMethodICl);
    }

    @Override
    protected void initData() {
        // extras and submitOrder must exist before any click or RxBus event can use them, so they
        // are created first.
        extras = new Bundle();
        submitOrder = new SubmitOrderRe();
        bindAddress();
        orderType = getIntent().getIntExtra("extra:type", 0);
        orderSource = getIntent().getIntExtra("extra:tag", 0);
        if (orderSource == 1) {
            goodsId = getIntent().getIntExtra("extra:goods_id", 0);
            skuId = getIntent().getIntExtra("extra:sku_id", 0);
        }
        // The settlement bean is required: its address, need state, count, num and list are all
        // read directly below.
        settleAccount = (SettleBean) getIntent().getSerializableExtra("extra:bean");
        addressId = settleAccount.getData().getAddress().getAddressId();
        needState = settleAccount.getData().getNeed().getState();
        // For example, orderType 1 preselects payType 3 and shows the count as the price.
        // orderType 2 uses payType 4, shows the count as integral and swaps which pay-method panel
        // is visible.
        if (orderType == 1) {
            payType = 3;
            mPriceTv.setVisibility(View.VISIBLE);
            mPriceUnitTv.setVisibility(View.VISIBLE);
            mPriceTv.setText(settleAccount.getData().getCount());
            mPayMethodFGCl.setVisibility(View.VISIBLE);
            mPayMethodICl.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(settleAccount.getData().getContent())) {//买商品赠送的积分
                mGiftIntegralTv.setVisibility(View.VISIBLE);
                mGiftIntegralTv.setText(settleAccount.getData().getContent());
            }
        } else if (orderType == 2) {
            payType = 4;
            mIntegralTv.setVisibility(View.VISIBLE);
            mIntegralUnitTv.setVisibility(View.VISIBLE);
            mIntegralTv.setText(settleAccount.getData().getCount());
            mPayMethodFGCl.setVisibility(View.GONE);
            mPayMethodICl.setVisibility(View.VISIBLE);
        }
        // Chooses between the filled address panel and the add-address panel; tapping either opens
        // the same address screen.
        if (addressId > 0) {
            mMyAddressCl.setVisibility(View.VISIBLE);
            mNameTv.setText(settleAccount.getData().getAddress().getConsignee() + "");
            mPhoneNumTv.setText(settleAccount.getData().getAddress().getPhone());
            mAddressDetailTv.setText(settleAccount.getData().getAddress().getAddress());
        } else {
            mAddAddressCl.setVisibility(View.VISIBLE);
        }
        mNumTv.setText(settleAccount.getData().getNum() + "");
        initRecycler(settleAccount);
    }

    protected ConfirmOrderPresenter newPresenter() {
        return new ConfirmOrderPresenter();
    }

    @OnClick({R.id.add_address_cl, R.id.alipay_iv, R.id.wechat_iv, R.id.submit_order_tv, R.id.my_address_cl, 2131231135})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_address_cl:
            case R.id.add_address_cl:
                // Both panels open the address screen with extra:type 1. This screen's address
                // changes only when the RxBus subscription made in bindAddress receives an address
                // bean.
                extras.putInt("extra:type", 1);
                openActivity(MyAddressActivity.class, extras);
                break;
            case R.id.alipay_iv:
                // Clears both icons first, so after the tap only the tapped one shows as selected.
                resetPayMethods();
                payType = 3;
                mAlipayIv.setImageResource(R.mipmap.ic_pay_selected);
                break;
            case R.id.wechat_iv:
                resetPayMethods();
                payType = 2;
                mWechatIv.setImageResource(R.mipmap.ic_pay_selected);
                break;
            case R.id.submit_order_tv:
                submitOrder();
                break;
        }
    }

    private void submitOrder() {
        // Each shop in the settlement list adds one remark, and each of its cart entries adds one
        // cart id. For example, two shops with three and one entries give two remarks and four
        // cart ids. The cart list is built for every order but attached only when orderSource is
        // 0.
        List<SubmitOrderRe.CartsBean> carts = new ArrayList<>();
        List<SubmitOrderRe.RemarksBean> remarks = new ArrayList<>();
        for (SettleBean.DataBean.ListBean listBean : settleAccount.getData().getList()) {
            SubmitOrderRe.RemarksBean remarksBean = new SubmitOrderRe.RemarksBean();
            remarksBean.setShopId(listBean.getShopId());
            remarksBean.setRemark(listBean.getRemark());
            remarks.add(remarksBean);
            for (SettleBean.DataBean.ListBean.CartsBean cartsBean : listBean.getCarts()) {
                SubmitOrderRe.CartsBean cartsBeanX = new SubmitOrderRe.CartsBean();
                cartsBeanX.setCartId(cartsBean.getCartId());
                carts.add(cartsBeanX);
            }
        }
        if (orderSource == 0) {
            submitOrder.setCarts(carts);
        } else if (orderSource == 1) {
            submitOrder.setGoodsId(goodsId);
            submitOrder.setSkuId(skuId);
            // The quantity comes from the settlement data, not from any input on this screen.
            submitOrder.setAmount(settleAccount.getData().getNum());
        }
        submitOrder.setRemarks(remarks);
        submitOrder.setAddressId(addressId);
        submitOrder.setPayType(payType);
        // A type 1 order may be held back by the invite-code check; a type 2 order is always
        // passed straight to the presenter.
        if (orderType == 1) {
            submitOrder.setType(1);
            if (needState == 1) {//需要邀请码
                // Nothing is sent on this path; the order goes out on a later submit tap, once
                // needState has been set to 0.
                showInviteCodeDialog();
            } else {
                if (orderSource == 0) {
                    ((ConfirmOrderPresenter) presenter).submitCart(submitOrder);
                } else if (orderSource == 1) {
                    ((ConfirmOrderPresenter) presenter).submitGoods(submitOrder);
                }
            }
        } else if (orderType == 2) {
            submitOrder.setType(2);
            if (orderSource == 0) {
                ((ConfirmOrderPresenter) presenter).submitCart(submitOrder);
            } else if (orderSource == 1) {
                ((ConfirmOrderPresenter) presenter).submitGoods(submitOrder);
            }
        }
    }

    private void applyShadow(View view) {
        BackgroundHelper.apply(view, new BackgroundStyle.Builder()
                .solidColor(Color.parseColor(""))
                .shadowColor(Color.parseColor(""))
                .cornerRadius(DensityUtil.dp2px(this, 6.0f))
                .shadowRadius(DensityUtil.dp2px(this, 5.0f))
                .shadowOffsetX(0).shadowOffsetY(0));
    }

    private void initRecycler(SettleBean settleAccount) {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created with no data and gets the shop list right after; orderType is
        // passed to it as well.
        adapter = new ConfirmOrderAdapter(orderType, R.layout.item_confirm_order, null);
        mRecycler.setAdapter(adapter);
        adapter.setNewData(settleAccount.getData().getList());
    }

    private void resetPayMethods() {
        mAlipayIv.setImageResource(R.mipmap.ic_pay_unselected);
        mWechatIv.setImageResource(R.mipmap.ic_pay_unselected);
    }


    private void showInviteCodeDialog() {
        // A new dialog is created on each call and stored in inviteDialog, which onSubmitSuccess
        // later dismisses.
        inviteDialog = NiceDialog.newInstance();
        inviteDialog.setLayoutId(R.layout.dialog_fill_invite_code)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        EditText input = (EditText) holder.getView(R.id.input_invite_code_et);
                        // The input is prefilled with the code from the settlement data; the
                        // confirm button sends the trimmed text to verifyInviteCode.
                        input.setText(settleAccount.getData().getNeed().getCode());
                        input.setText(settleAccount.getData().getNeed().getCode());
                        holder.getView(R.id.certain_tv).setOnClickListener(v -> {
                            KeyboardUtil.hide(v);
                            KeyboardUtil.hide(v);
                            ((ConfirmOrderPresenter) presenter).verifyInviteCode(input.getText().toString().trim());
                        });
                        holder.getView(R.id.modify_tv).setOnClickListener(v -> {
                            KeyboardUtil.hide(v);
                            // Leaving through the modify button sets needState to 0, so pressing
                            // submit again skips this dialog.
                            needState = 0;
                            dialog.dismiss();
                        });
                    }
                })
                .setWidth(DensityUtil.getScreenWidth(this) - DensityUtil.dp2px(this, 40.0f))
                .setDimAmount(0.65f)
                .setAnimStyle(R.style.anim_dialog)
                .setGravity(Gravity.CENTER)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    private void payByAlipay(PayInfoBean bean) {
        AliPayHandler aliPayHelper = new AliPayHandler();
        AliPayParams aliPayInfo = new AliPayParams();
        // The Alipay order string from the server is passed through as it is; AliPayCallback gets
        // this activity and the pay bean for the result.
        aliPayInfo.setOrderInfo(bean.getData().getAliPay());
        PayManager.pay(aliPayHelper, this, aliPayInfo, new AliPayCallback(this, bean));
    }

    private void payByWechat(PayInfoBean bean) {
        WeChatApi wechatApi = WeChatApi.create(this, "");
        WeChatPayParams wechatPayInfo = new WeChatPayParams();
        // Each WeChat field is copied one-to-one from the wxPay part of the server response; none
        // is computed here.
        wechatPayInfo.setTimestamp(bean.getData().getWxPay().getTimestamp());
        wechatPayInfo.setSign(bean.getData().getWxPay().getSign());
        wechatPayInfo.setPrepayId(bean.getData().getWxPay().getPrepayid());
        wechatPayInfo.setPartnerId(bean.getData().getWxPay().getPartnerid());
        wechatPayInfo.setAppId(bean.getData().getWxPay().getAppid());
        wechatPayInfo.setNonceStr(bean.getData().getWxPay().getNoncestr());
        wechatPayInfo.setPackageValue(bean.getData().getWxPay().getPackageX());
        PayManager.pay(wechatApi, this, wechatPayInfo, new WechatPayCallback(this, bean));
    }

    private void bindAddress() {
        // Each posted AddressBean updates both the shown address and addressId, so the address
        // picked last is the one the next submit sends. The empty error handler ignores errors
        // from the stream.
        RxBus.getInstance().subscribe(this, MyAddressBean.DataBean.AddressBean.class, bean -> {
            mMyAddressCl.setVisibility(View.VISIBLE);
            mAddAddressCl.setVisibility(View.GONE);
            addressId = bean.getAddressId();
            mNameTv.setText(bean.getConsignee() + "");
            mPhoneNumTv.setText(bean.getPhone());
            // The full address joins province, city, country, street and detail directly, with no
            // separators.
            mAddressDetailTv.setText(bean.getProvince() + bean.getCity() + bean.getCountry() + bean.getStreet() + bean.getDetail());
        }, throwable -> {
        });
    }

    private void showAddressMissingDialog() {
        NormalDialog.newInstance()
                .setTitle("")
                .setCancelOutside(false)
                .setMessage("您还没设置收货地址，请点击设置！")
                .setLeftButton("", new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setRightButton("", new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        // Opens the address screen the same way the address panels do; the left
                        // button only dismisses.
                        extras.putInt("extra:type", 1);
                        openActivity(MyAddressActivity.class, extras);
                        dialog.dismiss();
                    }
                })
                .setWidth((int) (DensityUtil.getScreenWidth(this) * 0.8))
                .show(getSupportFragmentManager());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after super stops address events from reaching this destroyed activity's
        // views.
        RxBus.getInstance().unregister(this);
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void onFailure(String message, Object target) {
        // Only this one target code opens the address dialog; a null target or any other code just
        // shows the message as a toast.
        if (target != null && (int) target == 2071) {//收货地址缺失
            showAddressMissingDialog();
        } else
            ToastUtil.show(message);
    }

    @Override
    public void onPayInfo(PayInfoBean bean) {
        // For type 1, the payment started matches payType, and any payType other than 3 or 2
        // starts nothing. For type 2, the pay bean goes with tag 1 to ExchangeConfirmActivity and
        // this screen closes.
        if (orderType == 1) {
            if (payType == 3) {//支付宝支付
                payByAlipay(bean);
            } else if (payType == 2) {
                payByWechat(bean);
            }
        } else if (orderType == 2) {
            extras.putSerializable("extra:bean", bean);
            extras.putInt("extra:tag", 1);
            openActivity(ExchangeConfirmActivity.class, extras);
            finish();
        }
    }

    @Override
    public void onSubmitSuccess(BaseBean baseBean) {
        // Setting needState to 0 lets a later type 1 submit skip the invite-code dialog.
        needState = 0;
        inviteDialog.dismiss();
    }
}
