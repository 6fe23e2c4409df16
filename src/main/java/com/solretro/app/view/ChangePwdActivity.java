/*
 * Lets the user change their password using the phone number cached at login. A verify code is
 * sent to that number, then the new password, its confirmation and the code go to the presenter.
 * Three text watchers copy each field's text into a String field, which stays null until the user
 * types. After the code is sent, the presenter starts a countdown and reports it through
 * onCountDown, which disables and relabels the send button. A successful change closes the screen,
 * and submitting works from the button or from Done or Enter in the confirmation field.
 */
package com.solretro.app.view;

import android.text.Editable;
import android.text.TextWatcher;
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
import com.solretro.app.cache.CacheStore;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.ChangePwdPresenter;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.contract.ChangePwdView;

public class ChangePwdActivity extends BaseActivity implements ChangePwdView {
    @BindView(R.id.reset_pwd_tv)
    TextView mResetPwdTv;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.verify_et)
    EditText mVerifyEt;
    @BindView(R.id.verify_tv)
    TextView mVerifyTv;
    @BindView(R.id.pwd_et)
    EditText mPwdEt;
    @BindView(R.id.pwd_again_et)
    EditText mPwdAgainEt;
    /**
     * Read from the cache in initData and used both for display and for the verify-code request.
     */
    private String phone;
    /**
     * These three stay null until their field is first edited, and they are passed to the
     * presenter as they are.
     */
    String newPassword;
    String confirmPassword;
    String verifyCode;

    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    @Override
    protected void initViews() {
        new TitleBar(this).setLeftImage(R.mipmap.ic_gray_left).setTitle("修改密码").build();
    }

    @Override
    protected void initData() {
        // If nothing is cached, null is shown and later sent with the verify-code request.
        phone = CacheStore.get("cache:userphone");
        mPhoneTv.setText(phone);

        mVerifyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged receives the field's full current text, so this always holds the
                // latest value rather than a fragment.
                verifyCode = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mPwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                newPassword = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        mPwdAgainEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                confirmPassword = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        mPwdAgainEt.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                KeyboardUtil.hideKeyboard(textView);
                ((ChangePwdPresenter) mPresenter).changePassword(newPassword, confirmPassword, verifyCode);
                // Returning true consumes the action so the keyboard does not handle it again.
                return true;
            }
            return false;
        });
    }

    @OnClick({R.id.reset_pwd_tv, R.id.verify_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reset_pwd_tv:
                KeyboardUtil.hideKeyboard(view);
                ((ChangePwdPresenter) mPresenter).changePassword(newPassword, confirmPassword, verifyCode);
                break;
            case R.id.verify_tv:
                KeyboardUtil.hideKeyboard(view);
                ((ChangePwdPresenter) mPresenter).sendVerifyCode(phone);
                break;
        }
    }

    protected ChangePwdPresenter createPresenter() {
        return new ChangePwdPresenter();
    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    public void onVerifyCodeSent(BaseBean bean) {
        // 验证码倒计时
        ((ChangePwdPresenter) mPresenter).startCountDown();
    }

    @Override
    public void onCountDown(Boolean aBoolean, String s) {
        // 验证码倒计时
        mVerifyTv.setEnabled(aBoolean);
        mVerifyTv.setText(s);
    }

    @Override
    public void onPasswordChanged(BaseBean bean) {
        // Closes the screen once the presenter reports success.
        finish();
    }

    @Override
    public void onDataEvent(String key, Object value) {

    }
}
