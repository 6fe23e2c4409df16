/*
 * Collects registration input through per-field text watchers, sends verification-code and
 * registration requests through RegisterPresenter, and on success stores the returned user in the
 * "login_info" preferences before navigating. The "extra:type" argument decides how the screen is
 * left: 0 closes the host activity, and 1 switches the main screen to SORT_TAB and opens
 * MainActivity.
 */
package com.solretro.app.view.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.selvenor.auth.TokenUtil;
import com.solretro.app.presenter.base.BasePresenter;
import com.selvenor.util.KeyboardUtil;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.MySupportFragment;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.RegisterBean;
import com.solretro.app.bean.rxbus.MainTabRx;
import com.solretro.app.presenter.RegisterPresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.SpUtil;
import com.solretro.app.view.MainActivity;
import com.solretro.app.view.WebGeneralActivity;
import com.solretro.app.view.contract.RegisterView;

/**
 * 注册页面
 */

public class RegisterFragment extends MySupportFragment implements RegisterView {


    @BindView(R.id.username_et)
    EditText mUsernameEt;
    @BindView(R.id.phone_et)
    EditText mPhoneEt;
    @BindView(R.id.verify_et)
    EditText mVerifyEt;
    @BindView(R.id.verify_tv)
    TextView mVerifyTv;
    @BindView(R.id.pwd_et)
    EditText mPwdEt;
    @BindView(R.id.pwd_again_et)
    EditText mPwdAgainEt;
    @BindView(R.id.rigister_tv)
    TextView mRegisterTv;

    /**
     * These values are what is sent to the presenter; this class never assigns them, so register
     * and sendVerifyCode use whatever the fields hold rather than reading the EditTexts at tap
     * time.
     */
    String username;
    String phone;
    String verifyCode;
    String password;
    String passwordAgain;

    private int type = 0;//0:注册成功后关闭页面,1:注册成功后回到主页面


    private Bundle bundle;


    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected RegisterPresenter newPresenter() {
        return new RegisterPresenter();
    }

    public static RegisterFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("extra:type", type);
        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    protected void initListeners(View v) {
        // Each watcher receives this fragment; registration itself is started only by the editor
        // action below or the register button.
        mUsernameEt.addTextChangedListener(new UsernameWatcher(this));
        mPhoneEt.addTextChangedListener(new PhoneWatcher(this));
        mVerifyEt.addTextChangedListener(new VerifyCodeWatcher(this));
        mPwdEt.addTextChangedListener(new PasswordWatcher(this));
        mPwdAgainEt.addTextChangedListener(new PasswordAgainWatcher(this));

        //点击键盘完成，进行注册
        mPwdAgainEt.setOnEditorActionListener((v1, actionId, event) -> {
            // The Done key or a hardware Enter registers just like the button; event is null for
            // IME actions, hence the null check, and returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                KeyboardUtil.hideKeyboard(v1);
                ((RegisterPresenter) mPresenter).register(username, phone, verifyCode, password, passwordAgain);
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        bundle = new Bundle();
        // Bundle.getInt returns 0 when the key is missing, which means close on success.
        type = getArguments().getInt("extra:type");
    }

    @Override
    public void onMessage(String s, Object o) {

    }


    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onRetry() {

    }

    /**
     * 绑定极光推送别名
     *
     * @param clientId 作为别名的用户uid
     */
    private void bindJPushAlias(String clientId) {
        // An empty uid binds no alias; 0 is passed as the sequence number of the request.
        if (!clientId.isEmpty()) {
            JPushInterface.setAlias(mActivity, 0, clientId);
        }
    }


    @Override
    public void onVerifySent(BaseBean v) {
        ((RegisterPresenter) mPresenter).startCountDown();
    }

    @Override
    public void updateVerifyButton(Boolean enabled, String text) {
        mVerifyTv.setEnabled(enabled);
        mVerifyTv.setText(text);
    }

    @Override
    public void onRegisterSuccess(RegisterBean bean) {
        // Returns without saving or navigating when the bean, its data or its user is missing; the
        // phone saved is the entered field value, not one from the response.
        if (bean != null && bean.getData() != null && bean.getData().getUser() != null) {
            SpUtil spUtil = SpUtil.getInstance(mActivity, "login_info");
            spUtil.put("cache:token", bean.getData().getUser().getToken());
            spUtil.put("cache:username", bean.getData().getUser().getNickName());
            spUtil.put("cache:avatar_url", bean.getData().getUser().getCover());
            spUtil.put("cache:uid", bean.getData().getUser().getUid());
            spUtil.put("cache:userphone", phone);
        } else {
            return;
        }

        //绑定极光推送别名
        bindJPushAlias(bean.getData().getUser().getUid());

        //保存Token
        TokenUtil.saveToken(bean.getData().getUser().getToken());

        if (type == 0) {
            mActivity.finish();
        }
        else if (type == 1) {
            RxBus.getInstance().post(new MainTabRx(MainActivity.SORT_TAB));
            openActivity(MainActivity.class);
        }
    }

    @OnClick({R.id.verify_tv, R.id.rigister_tv, R.id.user_agreement_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.verify_tv:
                //获取验证码
                KeyboardUtil.hideKeyboard(view);
                ((RegisterPresenter) mPresenter).sendVerifyCode(phone);
                break;

            case R.id.rigister_tv:
                KeyboardUtil.hideKeyboard(view);
                ((RegisterPresenter) mPresenter).register(username, phone, verifyCode, password, passwordAgain);
                break;

            case R.id.user_agreement_tv:
                // Puts extra:type 1 into the shared bundle before opening the agreement page.
                bundle.putInt("extra:type", 1);
                openActivity(WebGeneralActivity.class, bundle);
                break;
        }
    }
}
