/*
 * Screen where the user enters and confirms a new pay password after the SMS code step. Two text
 * watchers copy the trimmed contents of both fields into password and confirmPassword. submit is
 * reached from the set button or from the Done/Enter key on the second field; it validates the
 * pair and hands the password to PayPasswordPresenter. When the presenter reports a result through
 * showBaseResult, the activity posts SetPayPwdRx(1) on RxBus and closes.
 */
package com.solretro.app.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.base.Presenter;
import com.selvenor.util.KeyboardUtils;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.rxbus.SetPayPwdRx;
import com.solretro.app.presenter.PayPasswordPresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.contract.ResultView;

/**
 * 设置支付密码
 * 输入验证码之后跳转这里设置
 */
public class SetPayPwdActivity extends BaseActivity implements ResultView {

  @BindView(R.id.pay_pwd_et)
  EditText mPayPwdEt;
  @BindView(R.id.pwd_again_et)
  EditText mPwdAgainEt;
  @BindView(R.id.set_tv)
  TextView mSetTv;
  @BindView(R.id.pwd_error_tv)
  TextView mPwdErrorTv;

  /**
   * Both values stay null until their field is first edited, and submit treats null the same as
   * empty through TextUtils.isEmpty.
   */
  String password;
  String confirmPassword;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_set_pay_pwd;
  }

  @Override
  protected Presenter createPresenter() {
    // submit later casts this presenter to PayPasswordPresenter, so an override of newPresenter
    // must return that type or the cast fails.
    return newPresenter();
  }

  @Override
  protected void initViews() {
    new TitleBar(this).setLeftIcon(R.mipmap.arrow_golden_left)
        .setTitle("设置支付密码")
        .build();

    mPayPwdEt.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Trimming means leading or trailing spaces neither count toward the 8-character minimum
        // nor affect the match with the confirmation.
        password = s.toString().trim();
      }
    });

    mPwdAgainEt.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        confirmPassword = s.toString().trim();
      }
    });

    // 6 = IME_ACTION_DONE, 66 = KEYCODE_ENTER
    mPwdAgainEt.setOnEditorActionListener((v, actionId, event) -> {
      // event is null for IME actions, so it is checked before its key code is read; returning
      // true consumes the action.
      if ((actionId == 6) || (event != null && event.getKeyCode() == 66)) {
        submit(v);
        return true;
      }
      return false;
    });
  }

  @Override
  protected void initData() {

  }

  @OnClick(R.id.set_tv)
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.set_tv:
        submit(v);
        break;
    }
  }

  private void submit(View v) {
    // The keyboard is hidden before any check, so it closes even when validation fails.
    KeyboardUtils.hideSoftInput(v);

    // Clears the mismatch error left by an earlier attempt; it is shown again below only if the
    // confirmation is still empty or different.
    mPwdErrorTv.setVisibility(View.GONE);

    if (TextUtils.isEmpty(password)) {
      showToast("密码不能为空！");
      return;
    }

    // Length is measured on the trimmed text: for example, "  1234567 " trims to 7 characters and
    // is rejected.
    if (password.length() < 8) {
      showToast("请输入至少8位数密码！");
      return;
    }

    // An empty confirmation and a mismatched one both show the same inline error rather than a
    // toast.
    if (TextUtils.isEmpty(confirmPassword)) {
      mPwdErrorTv.setVisibility(View.VISIBLE);
      return;
    }

    // The comparison is exact and case-sensitive, so "abcdefgh" against "abcdefgH" shows the
    // error.
    if (!confirmPassword.equals(password)) {
      mPwdErrorTv.setVisibility(View.VISIBLE);
      return;
    }

    ((PayPasswordPresenter) presenter).setPayPassword(password);
  }

  protected PayPasswordPresenter newPresenter() {
    return new PayPasswordPresenter();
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

  }

  @Override
  public void showBaseResult(BaseBean base) {
    // Subscribers to SetPayPwdRx are notified before this screen finishes.
    RxBus.getDefault().post(new SetPayPwdRx(1));
    finish();
  }
}
