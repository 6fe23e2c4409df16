/*
 * Order-placing screen for one goods item, paid with points, Alipay or WeChat Pay. initData reads
 * the goods id, sku id and a SettlePSBean from the intent, fills in the phone box and the totals,
 * and lists the shops in the recycler. The payment icons switch payType and which price group is
 * visible. submitOrder validates the phone, builds a SubmitOrderRe and sends it through
 * PayPresenter; showPayInfo then starts the payment that matches payType. showBaseResult and
 * showMessage open PayResultActivity through the shared bundle, dismiss the points dialog and
 * finish.
 */
package com.solretro.app.view;

import android.os.Bundle;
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
import com.selvenor.util.ToastUtil;
import com.selvenor.util.ScreenUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.PayInfoBean;
import com.solretro.app.bean.SettlePSBean;
import com.solretro.app.bean.requestbody.SubmitOrderRe;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.pay.alipay.AliPayHandler;
import com.solretro.app.pay.alipay.AliPayParams;
import com.solretro.app.pay.manager.PayManager;
import com.solretro.app.pay.wechatpay.api.WeChatApi;
import com.solretro.app.pay.wechatpay.api.WeChatPayParams;
import com.solretro.app.presenter.PayPresenter;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.adapter.SettlePSAdapter;
import com.solretro.app.view.contract.PayView;
import com.solretro.app.widget.nicedialog.NiceDialog;
import com.solretro.app.widget.nicedialog.NormalDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 下单
 */
public class SettlePSActivity extends BaseActivity implements PayView {

  @BindView(R.id.recycler)
  RecyclerView mRecycler;
  @BindView(R.id.phone_num_et)
  EditText mPhoneNumEt;
  @BindView(R.id.point_integral_tv)
  TextView mPointIntegralTv;
  @BindView(R.id.integral_pay_iv)
  ImageView mIntegralPayIv;
  @BindView(R.id.alipay_iv)
  ImageView mAlipayIv;
  @BindView(R.id.wechat_iv)
  ImageView mWechatIv;
  @BindView(R.id.num_tv)
  TextView mNumTv;
  @BindView(R.id.integral_tv)
  TextView mIntegralTv;
  @BindView(R.id.integral_unit_tv)
  TextView mIntegralUnitTv;
  @BindView(R.id.price_unit_tv)
  TextView mPriceUnitTv;
  @BindView(R.id.price_tv)
  TextView mPriceTv;
  @BindView(R.id.integral_gp)
  Group mIntegralGp;
  @BindView(R.id.rod_gp)
  Group mRodGp;
  @BindView(R.id.price_gp)
  Group mPriceGp;

  private SettlePSAdapter adapter;
  private NiceDialog dialog;
  /**
   * Shared by the shop-item clicks, the points dialog and the result screens. It is never cleared,
   * so keys put earlier stay in it for later launches.
   */
  Bundle bundle;

  private SettlePSBean settleBean;
  private int goodsId;
  private int skuId;
  /**
   * Assigned only in initData from the bean, so it keeps its starting value while this screen is
   * open.
   */
  private boolean isPayPwdSet;
  private SubmitOrderRe submitOrder;
  private String phone;
  private int payType;//2：微信支付，3：支付宝支付，4：积分支付
  /**
   * Set by showPayInfo and read by the payment methods, the points dialog and showBaseResult, so
   * none of those can run before it is set.
   */
  PayInfoBean payInfo;


  @Override
  protected Presenter createPresenter() {
    // The casts of presenter to PayPresenter in this class and in IntegralPayConvertListener rely
    // on this method returning a PayPresenter.
    return createPayPresenter();
  }

  @Override
  protected void initViews() {
    new TitleBar(this).setLeftIcon(R.mipmap.arrow_golden_left)
        .setTitle("")
        .build();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_settle_ps;
  }


  @Override
  protected void initData() {
    bundle = new Bundle();
    submitOrder = new SubmitOrderRe();

    goodsId = getIntent().getIntExtra("extra:goods_id", 0);
    skuId = getIntent().getIntExtra("extra:sku_id", 0);
    // The bean must be in the intent: the next line dereferences it without a null check.
    settleBean = (SettlePSBean) getIntent().getSerializableExtra("extra:bean");
    isPayPwdSet = settleBean.getData().getUser().isSetPayPass();

    phone = CacheStore.getLoginInfo("cache:userphone");
    mPhoneNumEt.setText(CacheStore.getLoginInfo("cache:userphone"));
    // The cached phone may be empty or null, so the cursor moves to the end only when there is
    // text.
    if (!TextUtils.isEmpty(phone)) {
      mPhoneNumEt.setSelection(phone.length());
    }

    payType = 4;
    //gone price_gp, show integral_gp
    mPriceGp.setVisibility(View.GONE);
    mIntegralGp.setVisibility(View.VISIBLE);
    mRodGp.setVisibility(View.GONE);

    mPriceTv.setText(settleBean.getData().getPriceCount());
    mIntegralTv.setText(settleBean.getData().getCount());
    // Appends a closing parenthesis to the point balance, so 500 points shows as 500).
    mPointIntegralTv.setText("" + settleBean.getData().getUser().getPointIntegral() + ")");
    mNumTv.setText(settleBean.getData().getNum() + "");

    initRecycler();
  }

  private void initRecycler() {
    mRecycler.setLayoutManager(new LinearLayoutManager(this));
    adapter = new SettlePSAdapter(R.layout.item_settle_ps, null);
    mRecycler.setAdapter(adapter);
    adapter.setNewData(settleBean.getData().getList());
    adapter.setOnItemChildClickListener(
        (adapter1, view, position) -> {
          // Only a tap on an item's name_tv acts: it puts that item's shop id into the shared
          // bundle and opens ShopDetPActivity.
          SettlePSBean.DataBean.ListBean bean = adapter.getItem(position);
          switch (view.getId()) {
            case R.id.name_tv:
              bundle.putInt("extra:shop_id", bean.getShopId());
              launchActivity(ShopDetPActivity.class, bundle);
              break;
            default:
              break;
          }
        }
    );
  }

  @OnClick({R.id.integral_pay_iv, R.id.alipay_iv, R.id.wechat_iv, R.id.submit_order_tv})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.integral_pay_iv:
        // Each option first resets all three icons, so only the tapped one shows ic_select
        // afterwards.
        resetPayIcons();
        mIntegralPayIv.setImageResource(R.mipmap.ic_select);
        payType = 4;
        mPriceGp.setVisibility(View.GONE);
        mIntegralGp.setVisibility(View.VISIBLE);
        // mRodGp is hidden only here and in initData; the Alipay and WeChat branches leave it as
        // it is.
        mRodGp.setVisibility(View.GONE);
        break;
      case R.id.alipay_iv:
        resetPayIcons();
        payType = 3;
        mAlipayIv.setImageResource(R.mipmap.ic_select);
        mPriceGp.setVisibility(View.VISIBLE);
        mIntegralGp.setVisibility(View.GONE);
        break;
      case R.id.wechat_iv:
        resetPayIcons();
        payType = 2;
        mWechatIv.setImageResource(R.mipmap.ic_select);
        mPriceGp.setVisibility(View.VISIBLE);
        mIntegralGp.setVisibility(View.GONE);
        break;
      case R.id.submit_order_tv:
        submitOrder();
        break;
      default:
        break;
    }
  }

  private void resetPayIcons() {
    mIntegralPayIv.setImageResource(R.mipmap.ic_unselect);
    mAlipayIv.setImageResource(R.mipmap.ic_unselect);
    mWechatIv.setImageResource(R.mipmap.ic_unselect);
  }

  private void submitOrder() {
    phone = mPhoneNumEt.getText().toString().trim();

    // Checks run in this order: empty phone, then format, then, for points payment, the balance
    // and then the password. A value of 11 characters starting with 1 passes the format check; a
    // 10-character value, or one starting with 2, gets the format toast. Only the length and the
    // first character are checked.
    if (TextUtils.isEmpty(phone)) {
      showToast("手机号不能为空！");
    } else {
      if (phone.length() == 11 && phone.substring(0, 1).equals("1")) {
        List<SubmitOrderRe.RemarksBean> remarks = new ArrayList<SubmitOrderRe.RemarksBean>();
        // One remark entry per shop in the bean's list, carrying that shop's id and the remark
        // text from the list item.
        for (SettlePSBean.DataBean.ListBean bean : settleBean.getData().getList()) {
          SubmitOrderRe.RemarksBean remarksBean = new SubmitOrderRe.RemarksBean();
          remarksBean.setShopId(bean.getShopId());
          remarksBean.setRemark(bean.getRemark());
          remarks.add(remarksBean);
        }

        submitOrder.setGoodsId(goodsId);
        submitOrder.setSkuId(skuId);
        submitOrder.setAmount(settleBean.getData().getNum());
        submitOrder.setRemarks(remarks);
        submitOrder.setPhone(phone);
        submitOrder.setPayType(payType);

        if (payType == 4) {
          // getCount must parse as an int, or Integer.valueOf throws. With 500 points and a count
          // of "300" the check passes, and the order goes on only if a payment password is set.
          // With a count of "800" the shortage toast shows and nothing is sent.
          if (settleBean.getData().getUser().getPointIntegral() >= Integer.valueOf(settleBean.getData().getCount())) {
            if (!isPayPwdSet) {
              //提示设置支付密码。
              showSetPwdDialog();
              return;
            }
          } else {
            showToast("当前积分不足，请选择其它支付方式！");
            return;
          }
        }
        ((PayPresenter) presenter).submitOrder(submitOrder);
      } else {
        showToast("手机号格式错误！");
      }
    }
  }


  /**
   * The NormalDialog is not stored in the dialog field, so the result callbacks never dismiss it.
   */
  private void showSetPwdDialog() {
    // 85% of the screen width, 0.6 dim amount
    NormalDialog.newInstance()
        .setTitle("")
        .setNegativeButton("", new DismissConvertListener(this))
        .setPositiveButton("", new SetPayPwdConvertListener(this))
        .setWidth((int) (ScreenUtil.getScreenWidth(this) * 0.85))
        .setDimAmount(0.6f)
        .show(getSupportFragmentManager());
  }

  private void showIntegralPayDialog() {
    // password input dialog: 85% of the screen width, 0.6 dim amount, centered, not cancelable outside
    dialog = NiceDialog.init();
    dialog.setLayoutId(R.layout.dialog_integral_pay_input_pwd)
        .setConvertListener(new IntegralPayConvertListener(this))
        .setWidth((int) (ScreenUtil.getScreenWidth(this) * 0.85))
        .setDimAmount(0.6f)
        .setAnimStyle(R.style.anim_dialog)
        .setGravity(Gravity.CENTER)
        .setOutCancel(false)
        .show(getSupportFragmentManager());
  }

  private void payByAlipay() {
    AliPayHandler aliPayHandler = new AliPayHandler();
    AliPayParams aliPayParams = new AliPayParams();
    // Alipay takes only the aliPay value from the pay info; PayManager runs the payment with this
    // handler and the callback.
    aliPayParams.setAliPay(payInfo.getData().getAliPay());
    PayManager.pay(aliPayHandler, this, aliPayParams, new SettlePSPayCallback1(this));
  }

  private void payByWechat() {
    WeChatApi weChatApi = WeChatApi.create(this, "");
    WeChatPayParams weChatPayParams = new WeChatPayParams();

    // Copies the seven WeChat Pay request fields one to one from payInfo's wxPay; getPackageX
    // feeds the package field.
    weChatPayParams.setTimestamp(payInfo.getData().getWxPay().getTimestamp());
    weChatPayParams.setSign(payInfo.getData().getWxPay().getSign());
    weChatPayParams.setPrepayid(payInfo.getData().getWxPay().getPrepayid());
    weChatPayParams.setPartnerid(payInfo.getData().getWxPay().getPartnerid());
    weChatPayParams.setAppid(payInfo.getData().getWxPay().getAppid());
    weChatPayParams.setNoncestr(payInfo.getData().getWxPay().getNoncestr());
    weChatPayParams.setPackage(payInfo.getData().getWxPay().getPackageX());

    PayManager.pay(weChatApi, this, weChatPayParams, new SettlePSPayCallback2(this));
  }


  protected PayPresenter createPayPresenter() {
    return new PayPresenter();
  }


  @Override
  public void showLoading() {
  }

  @Override
  public void hideLoading() {
  }

  @Override
  public void showToast(String msg) {
    ToastUtil.show(msg);
  }

  @Override
  public void putValue(String key, Object value) {

  }


  @Override
  public void showPayInfo(PayInfoBean bean) {
    // Stores the pay info before branching, because every branch and the points dialog read it. A
    // payType other than 2, 3 or 4 stores it and starts nothing.
    payInfo = bean;
    if (payType == 2) {
      payByWechat();
    } else if (payType == 3) {
      payByAlipay();
    } else if (payType == 4) {
      showIntegralPayDialog();
    }
  }

  @Override
  public void showBaseResult(BaseBean bean) {
    // Result extras: tag 1, pay_result 1, the pay info's count as the tip text and order_type 3.
    bundle.putInt("extra:tag", 1);
    bundle.putInt("extra:pay_result", 1);
    bundle.putString("extra:tip", payInfo.getData().getCount() + "");
    bundle.putInt("extra:order_type", 3);
    launchActivity(PayResultActivity.class, bundle);
    // dialog is assigned only in showIntegralPayDialog, so this path expects the points dialog to
    // have been shown.
    dialog.dismiss();
    finish();
  }

  @Override
  public void showMessage(String msg, Object obj) {
    // A non-null obj must be an Integer, or the cast throws. When it is 2089, only a toast shows
    // and the screen stays. Any other obj, including null, opens PayResultActivity with pay_result
    // 2 and the message as the tip, then dismisses the points dialog and finishes.
    if (obj != null && (int) obj == 2089) {
      showToast(msg);
    } else {
      bundle.putInt("extra:tag", 1);
      bundle.putInt("extra:pay_result", 2);
      bundle.putString("extra:tip", msg);
      bundle.putInt("extra:order_type", 3);
      launchActivity(PayResultActivity.class, bundle);
      dialog.dismiss();
      finish();
    }
  }
}
