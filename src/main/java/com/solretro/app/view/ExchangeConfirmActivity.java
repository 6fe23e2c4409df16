/*
 * Confirms a points exchange and sends its payment request. initData reads a PayInfoBean and an
 * int tag from the launching Intent, fills the order summary views and wires the password field.
 * Both the confirm click and the keyboard's done action call ExchangePresenter.pay with payPwdSet,
 * the pay id and the current password. The result comes back through onPaySuccess or onError.
 * Those callbacks fill one shared Bundle, open PayResultActivity and finish this screen, except
 * for error 2089. payPwdSet starts from the bean and becomes true when an RxBus SetPayPwdRx event
 * arrives. The title-bar back button and the hardware back key both go through the same leave
 * dialog.
 */
package com.solretro.app.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.solretro.app.bean.PayInfoBean;
import com.solretro.app.bean.rxbus.SetPayPwdRx;
import com.solretro.app.presenter.ExchangePresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.contract.ExchangeConfirmView;
import com.solretro.app.widget.ClearableEditTextWithIcon;
import com.solretro.app.widget.background.BackgroundHelper;
import com.solretro.app.widget.background.BackgroundStyle;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.NormalDialog;
import com.solretro.app.widget.nicedialog.ViewConvertListener;
import com.solretro.app.widget.nicedialog.NiceViewHolder;

public class ExchangeConfirmActivity extends BaseActivity implements ExchangeConfirmView {

  @BindView(R.id.order_code_tv)
  TextView mOrderCodeTv;
  @BindView(R.id.product_integral_tv)
  TextView mProductIntegralTv;
  @BindView(R.id.courier_fee_tv)
  TextView mCourierFeeTv;
  @BindView(R.id.total_integral_tv)
  TextView mTotalIntegralTv;
  @BindView(R.id.available_integral_tv)
  TextView mAvailableIntegralTv;
  @BindView(R.id.order_info_cl)
  ConstraintLayout mOrderInfoCl;
  @BindView(R.id.input_pwd_et)
  ClearableEditTextWithIcon mInputPwdEt;
  @BindView(R.id.input_pwd_cl)
  ConstraintLayout mInputPwdCl;
  @BindView(R.id.set_pay_pwd_tv)
  TextView mSetPayPwdTv;
  @BindView(R.id.confirm_tv)
  TextView mConfirmTv;

  /**
   * Set in initData from the Intent; initData and the pay and result paths that follow all
   * dereference it.
   */
  private PayInfoBean payInfo;
  /**
   * Taken from the launching Intent, 0 when absent, and copied unchanged into the result bundle
   * under the same key.
   */
  private int tag;
  /**
   * Created once in initData and filled by whichever result callback runs, then handed to
   * PayResultActivity.
   */
  private Bundle resultBundle;
  /**
   * InputPwdTextWatcher keeps it in step with the password field. Its current value goes to pay as
   * it is.
   */
  String payPwd;


  /**
   * Whether a pay password already exists: it hides or shows the set-password link and is passed
   * to every pay call.
   */
  private boolean payPwdSet;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_exchange_confirm;
  }

  @Override
  protected BasePresenter createPresenter() {
    // The casts to ExchangePresenter elsewhere in this class depend on newPresenter returning that
    // type, including in any override.
    return newPresenter();
  }

  @Override
  protected void initViews() {
    // The subscription is made before the data load, so an event from SetPayPwdActivity can update
    // payPwdSet at any point in the screen's life.
    subscribeRxBus();
    mInputPwdEt.setDeleteImage(R.mipmap.ic_delete_edit);
    new TitleBar(this)
        .setLeftImage(R.mipmap.ic_gray_left)
        .setTitle("兑换确认")
        .setLeftVisible(true)
        .build();
    // Both cards get the same white, rounded, evenly shadowed background from applyCardBackground.
    applyCardBackground(mOrderInfoCl);
    applyCardBackground(mInputPwdCl);

  }

  @Override
  protected void initData() {
    resultBundle = new Bundle();
    Intent intent = getIntent();
    if (intent != null) {
      payInfo = (PayInfoBean) intent.getSerializableExtra("extra:bean");
      // The initial password state comes from the bean; only the RxBus handler changes it later.
      payPwdSet = payInfo.getData().isSetPayPass();

      tag = intent.getIntExtra("extra:tag", 0);
    }

    mOrderCodeTv.setText(payInfo.getData().getPayId());
    mProductIntegralTv.setText(payInfo.getData().getgCount() + "积分");
    // A positive freight is shown as points, for example freight 10 gives "10积分"; zero or a
    // negative value shows the free-shipping text instead.
    if (payInfo.getData().getFreight() > 0) mCourierFeeTv.setText(payInfo.getData().getFreight() + "积分");
    else mCourierFeeTv.setText("包邮");
    mTotalIntegralTv.setText(payInfo.getData().getCount());
    mAvailableIntegralTv.setText("我的可用积分: " + payInfo.getData().getTotalIntegral() + "积分");

    // The link to set a pay password is only offered while none is set.
    if (payPwdSet) mSetPayPwdTv.setVisibility(View.GONE);
    else mSetPayPwdTv.setVisibility(View.VISIBLE);

    mInputPwdEt.addTextChangedListener(new InputPwdTextWatcher(this));
    mInputPwdEt.setOnEditorActionListener((v, actionId, event) -> {
      // Accepts either the IME done action or a hardware Enter key. event is null for plain IME
      // actions, so it is null-checked before the key code is read.
      if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
        KeyboardUtil.hideSoftInput(v);
        ((ExchangePresenter) presenter).pay(payPwdSet, payInfo.getData().getPayId(), payPwd);
        // Returning true consumes the action, so the field does not also run its default done
        // handling.
        return true;
      }
      return false;
    });
  }

  protected ExchangePresenter newPresenter() {
    return new ExchangePresenter();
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
  public void onPaySuccess(BaseBean baseBean) {
    // On success the result screen gets pay_result 1, order_type 2 and a tip showing the total
    // points paid.
    resultBundle.putInt("extra:tag", tag);
    resultBundle.putInt("extra:pay_result", 1);
    resultBundle.putString("extra:tip",
        "实付: " + payInfo.getData().getCount() + "积分");
    resultBundle.putInt("extra:order_type", 2);
    openActivity(PayResultActivity.class, resultBundle);
    finish();
  }

  @Override
  public void onError(String msg, Object errCode) {
    // Code 2089 only shows the message and keeps the user on this page
    if (errCode != null && (int) errCode == 2089) {
      showToast(msg);
    } else {
      // Any other code, and a null code, goes to the result screen as a failure: pay_result 2,
      // with the server message as the tip.
      resultBundle.putInt("extra:tag", tag);
      resultBundle.putInt("extra:pay_result", 2);
      resultBundle.putString("extra:tip", msg);
      resultBundle.putInt("extra:order_type", 2);
      openActivity(PayResultActivity.class, resultBundle);
      finish();
    }
  }

  /**
   * The generated binding forwards clicks on these three ids here; each id needs its own case.
   */
  @OnClick({R.id.left_iv, R.id.confirm_tv, R.id.set_pay_pwd_tv})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.left_iv:
        showLeaveDialog();
        break;
      case R.id.confirm_tv:
        ((ExchangePresenter) presenter).pay(payPwdSet, payInfo.getData().getPayId(), payPwd);
        break;
      case R.id.set_pay_pwd_tv:
        // The new password state is not read back from the returned activity; it arrives through
        // the SetPayPwdRx subscription instead.
        openActivity(SetPayPwdActivity.class);
        break;
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      showLeaveDialog();
      // Returning true consumes the back key, so the activity closes only through the dialog's
      // leave button.
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  private void showLeaveDialog() {
    NormalDialog.newInstance()
        .setTitle("温馨提示")
        .setOutCancel(false)
        .setMessage("下单后12小时未完成支付，订单将被取消，请尽快支付，以免错过喜欢的商品!")
        .setPositiveButton("确认离开", new ViewConvertListener() {
          @Override
          protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
            dialog.dismiss();
            finish();
          }
        })
        .setNegativeButton("继续支付", new ViewConvertListener() {
          @Override
          protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
            dialog.dismiss();
          }
        })
        .setWidth((int) (DensityUtil.getScreenWidth(this) * 0.8))
        .show(getSupportFragmentManager());
  }

  private void applyCardBackground(View target) {
    // The radius and shadow size are given in dp and converted to pixels, and the offsets are 0,
    // so the shadow falls evenly on all sides.
    BackgroundHelper.apply(target, new BackgroundStyle.Builder()
        .setBgColor(Color.parseColor("#FFFFFF"))
        .setShadowColor(Color.parseColor("#266c6c6c"))
        .setShapeRadius(DensityUtil.dp2px(this, 6.0F))
        .setShadowRadius(DensityUtil.dp2px(this, 5.0F))
        .setOffsetX(0)
        .setOffsetY(0));
  }

  private void subscribeRxBus() {
    RxBus.getInstance().subscribe(this, SetPayPwdRx.class, rx -> {
      // Only a refresh value of 1 marks the password as set; any other value leaves the state as
      // it is. The error handler ignores failures.
      if (rx.getRefresh() == 1) {
        payPwdSet = true;
        mSetPayPwdTv.setVisibility(View.GONE);
      }
    }, throwable -> {
    });
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // This releases the subscription made in subscribeRxBus, keyed on the same activity instance.
    RxBus.getInstance().unsubscribe(this);
  }
}
