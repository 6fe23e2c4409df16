/*
 * Resets a password with a phone number, a verification code and a new password. Clicking the code
 * button asks ForgetPwdPresenter to send a code. onCodeSent then starts the presenter's countdown,
 * which feeds back through updateVerifyButton. The reset button or the keyboard's done action on
 * the password field sends all three values to resetPwd, and success finishes the screen.
 */
package com.solretro.app.view;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solretro.app.presenter.base.BasePresenter;
import com.selvenor.util.KeyboardUtil;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.ForgetPwdPresenter;
import com.solretro.app.view.contract.ForgetPwdView;

/**
 * 忘记密码
 *
 */
public class ForgetPwdActivity extends BaseActivity implements ForgetPwdView {


  @BindView(R.id.phone_et)
  EditText mPhoneEt;
  @BindView(R.id.verify_et)
  EditText mVerifyEt;
  @BindView(R.id.verify_tv)
  TextView mVerifyTv;
  @BindView(R.id.pwd_et)
  EditText mPwdEt;
  @BindView(R.id.reset_pwd_tv)
  TextView mResetPwdTv;
  /**
   * Nothing in this class assigns these three; they reach the presenter exactly as they stand at
   * the time of the call, so they may be null.
   */
  String phone;
  String verifyCode;
  String password;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_forget_pwd;
  }

  @Override
  protected BasePresenter createPresenter() {
    return newPresenter();
  }

  @Override
  protected void initViews() {
    mPhoneEt.addTextChangedListener(new PhoneTextWatcher2(this));
    mVerifyEt.addTextChangedListener(new VerifyCodeTextWatcher(this));
    mPwdEt.addTextChangedListener(new PwdTextWatcher(this));
    // Done or a hardware Enter in the password field submits the reset just as the button does,
    // after hiding the keyboard; the null check covers IME actions that carry no key event.
    mPwdEt.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
        KeyboardUtil.hideSoftInput(v);
        ((ForgetPwdPresenter) presenter).resetPwd(phone, verifyCode, password);
        return true;
      }
      return false;
    });
  }

  @Override
  protected void initData() {

  }

  protected ForgetPwdPresenter newPresenter() {
    return new ForgetPwdPresenter();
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

  @OnClick({R.id.reset_pwd_tv, R.id.verify_tv})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.reset_pwd_tv:
        // Hiding the keyboard uses the clicked view only for its window.
        KeyboardUtil.hideSoftInput(view);
        ((ForgetPwdPresenter) presenter).resetPwd(phone, verifyCode, password);
        break;
      case R.id.verify_tv:
        KeyboardUtil.hideSoftInput(view);
        ((ForgetPwdPresenter) presenter).sendVerifyCode(phone);
        break;
    }
  }

  /**
   * The countdown starts only after the presenter reports the code as sent, not when the button is
   * clicked.
   */
  @Override
  public void onCodeSent(BaseBean code) {
    ((ForgetPwdPresenter) presenter).startCountDown();
  }

  @Override
  public void updateVerifyButton(Boolean enabled, String text) {
    // Enabled state and label are set together, so the button text always matches whether it can
    // be tapped.
    mVerifyTv.setEnabled(enabled);
    mVerifyTv.setText(text);
  }

  @Override
  public void onResetSuccess(BaseBean code) {
    // A successful reset simply closes the screen and returns the user to the previous one.
    finish();
  }

  @Override
  public void onError(String msg, Object errCode) {

  }
}
