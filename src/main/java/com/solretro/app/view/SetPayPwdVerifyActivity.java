/*
 * Checks the logged-in user's phone with an SMS code before the pay password can be set. initData
 * reads the cached phone number and shows it masked. send_tv asks PhoneVerifyPresenter to send a
 * code, and next_tv asks it to check the entered code. The presenter answers through the
 * ModifyPasswordView callbacks: showBaseResult starts the presenter's countdown, showBooleanResult
 * sets the send button's state and label, putValue shows a failure message, and showSecondResult
 * opens SetPayPwdActivity and closes this screen.
 */
package com.solretro.app.view;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.base.Presenter;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.presenter.PhoneVerifyPresenter;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.contract.ModifyPasswordView;
import com.solretro.app.widget.MNPasswordEditText;

public class SetPayPwdVerifyActivity extends BaseActivity implements ModifyPasswordView {

  @BindView(R.id.tip_tv)
  TextView mTipTv;
  @BindView(R.id.phone_num_tv)
  TextView mPhoneNumTv;
  @BindView(R.id.verify_code_tv)
  MNPasswordEditText mVerifyCodeTv;
  @BindView(R.id.send_tv)
  TextView mSendTv;
  @BindView(R.id.verify_fail_tv)
  TextView mVerifyFailTv;

  private String phoneNum;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_set_pay_pwd_verify;
  }

  @Override
  protected Presenter createPresenter() {
    return newPresenter();
  }

  @Override
  protected void initViews() {
    new TitleBar(this).setLeftIcon(R.mipmap.arrow_golden_left)
        .setTitle("设置支付密码")
        .build();
  }

  @Override
  protected void initData() {
    // phoneNum must be non-null here, because replaceAll is called on it directly.
    phoneNum = CacheStore.getLoginInfo("cache:userphone");
    // Masks the middle four of eleven consecutive digits, so 12345678901 becomes 123****8901; a
    // number without eleven consecutive digits is shown unchanged.
    String tip = "请输入" + phoneNum.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2") + "收到的短信验证码";
    mPhoneNumTv.setText(tip);
  }

  @OnClick({R.id.next_tv, R.id.send_tv})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.next_tv:
        // Hides the previous failure message before a new check; putValue shows it again if this
        // check fails.
        mVerifyFailTv.setVisibility(View.GONE);
        ((PhoneVerifyPresenter) presenter).verifyCode(phoneNum, mVerifyCodeTv.getText().toString().trim());
        break;

      case R.id.send_tv:
        ((PhoneVerifyPresenter) presenter).sendVerifyCode(phoneNum);
        break;
    }
  }

  protected PhoneVerifyPresenter newPresenter() {
    return new PhoneVerifyPresenter();
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showToast(String msg) {
    ToastUtil.showToast(msg);
  }

  @Override
  public void putValue(String key, Object value) {
    // The key argument becomes the message text, and value is ignored.
    mVerifyFailTv.setVisibility(View.VISIBLE);
    mVerifyFailTv.setText(key);
  }

  @Override
  public void showBaseResult(BaseBean base) {
    ((PhoneVerifyPresenter) presenter).startCountdown();
  }

  @Override
  public void showBooleanResult(Boolean result, String mess) {
    // mess becomes the label in both states; only the enabled state is drawn in gray_333333, and
    // the disabled state is drawn in golden.
    mSendTv.setEnabled(result);
    mSendTv.setText(mess);
    if (result) {
      mSendTv.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_333333));
    } else {
      mSendTv.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.golden));
    }
  }

  @Override
  public void showSecondResult(BaseBean base) {
    //页面跳转到设置密码
    launchActivity(SetPayPwdActivity.class);
    // Finishing removes this verification screen, so pressing back from SetPayPwdActivity does not
    // return to it.
    finish();
  }
}
