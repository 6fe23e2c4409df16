/*
 * Logs in by phone number and SMS code, or through QQ or WeChat using the Umeng API. The buttons
 * and the keyboard Done action send the phone and verifyCode fields to the presenter. A successful
 * showLogin, or a bound third-party result, saves the user fields to the "login_info" store, sets
 * the JPush alias and HTTP token, routes by loginType and posts LoginRx(100). An unbound
 * third-party account opens BindAccountActivity, and a BindAccountRx with refresh 1 closes this
 * screen.
 */
package com.solretro.app.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.selvenor.net.HttpClient;
import com.selvenor.util.KeyboardUtils;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.LoginBean;
import com.solretro.app.bean.ThirdLoginBean;
import com.solretro.app.bean.requestbody.ThirdLoginRe;
import com.solretro.app.bean.rxbus.BindAccountRx;
import com.solretro.app.bean.rxbus.LoginRx;
import com.solretro.app.bean.rxbus.MainTabRx;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.presenter.LoginPresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.SpUtil;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.contract.LoginView2;
import com.solretro.app.widget.ClearableEditTextWithIcon;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView2 {

    @BindView(R.id.phone_et)
    ClearableEditTextWithIcon mPhoneEt;
    @BindView(R.id.verify_tv)
    TextView mVerifyTv;
    @BindView(R.id.verify_et)
    ClearableEditTextWithIcon mVerifyEt;
    @BindView(R.id.login_tv)
    TextView mLoginTv;

    private Bundle extras;
    private int loginType = 0;  //0：登录后直接关闭，1：登录后跳转首页
    /**
     * Passed as "extra:id" to BindAccountActivity when the third-party account has no phone bound.
     */
    String thirdLoginId;
    ThirdLoginRe thirdLoginRequest;     //第三方登录参数
    /**
     * The value given to both sendSmsCode and login; initData seeds it from the cached phone.
     */
    String phone;           //手机号
    String verifyCode;      //验证码

    //友盟
    private UMShareAPI shareApi;
    /**
     * Created in initAuthListener and shared by the QQ and WeChat buttons.
     */
    private UMAuthListener authListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initViews() {
        new TitleBar(this)
                .setLeftIcon(R.mipmap.ic_close_page)
                .build();

        mPhoneEt.setDeleteImage(R.mipmap.ic_black_clear_edit);
        mVerifyEt.setDeleteImage(R.mipmap.ic_black_clear_edit);
        // Each watcher is given this activity.
        mPhoneEt.addTextChangedListener(new PhoneTextWatcher(this));
        mVerifyEt.addTextChangedListener(new VerifyTextWatcher(this));
        // The keyboard's Done key or a hardware Enter starts the same login as the button; event
        // is null for some soft-keyboard actions, hence the null check.
        mVerifyEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                KeyboardUtils.hideSoftInput(v);
                presenter.login(phone, verifyCode);
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {

        // Subscribed in initData and removed in onDestroy.
        registerBindAccountRx();

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves 0, which closes the screen after login.
            loginType = intent.getIntExtra("extra:type", 0);
        }
        extras = new Bundle();

        thirdLoginRequest = new ThirdLoginRe();

        // Prefills the phone from a previous login, which showLogin saves under the same key.
        phone = CacheStore.getString("cache:userphone");
        if (!TextUtils.isEmpty(phone)) {
            mPhoneEt.setText(phone);
        }

        //友盟
        shareApi = UMShareAPI.get(this);
        initAuthListener();

    }

    @OnClick({R.id.left_iv, R.id.verify_tv, R.id.login_tv, R.id.user_agreement_tv, R.id.wechat_iv, R.id.qq_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_iv:
                KeyboardUtils.hideSoftInput(view);
                // The close button routes the same way as a successful login; values other than 0
                // and 1 do nothing.
                if (loginType == 0) {
                    finish();
                } else if (loginType == 1) {
                    RxBus.getInstance().post(new MainTabRx(MainActivity.HOME_TAB));
                    launchActivity(MainActivity.class);
                }

                break;
            case R.id.user_agreement_tv:
                //进入用户协议
                extras.putInt("extra:type", 1);
                launchActivity(WebGeneralActivity.class, extras);
                break;
            case R.id.verify_tv:
                //获取验证码
                KeyboardUtils.hideSoftInput(view);
                presenter.sendSmsCode(phone);
                break;
            case R.id.login_tv:
                //登录
                KeyboardUtils.hideSoftInput(view);
                presenter.login(phone, verifyCode);
                break;
            case R.id.qq_iv:
                //QQ登录
                shareApi.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.QQ, authListener);
                break;
            case R.id.wechat_iv:
                //微信登录
                shareApi.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                break;
        }
    }


    /**
     * 设置极光推送，使用uid作为推送用户标识
     */
    private void setJpushAlias(String alias) {
        // An empty uid skips the alias call; the sequence number is always 0.
        if (!alias.isEmpty()) {
            JPushInterface.setAlias(this, 0, alias);
        }
    }

    //初始化授权监听器
    private void initAuthListener() {
        authListener = new LoginAuthListener(this);
    }

    //订阅绑定账号成功rx
    private void registerBindAccountRx() {

        // Only refresh == 1 closes this screen; errors from the subscription are ignored.
        RxBus.getInstance().subscribe(this, BindAccountRx.class, rx -> {
            if (rx.getRefresh() == 1) {
                finish();
            }
        }, e -> {

        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every bus subscription registered under this activity.
        RxBus.getInstance().unsubscribe(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes results on to Umeng so a QQ or WeChat authorization can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onBaseResult(BaseBean bean) {
        // A base result starts the presenter's countdown and nothing else; login success comes
        // through showLogin.
        presenter.startCountdown();
    }

    @Override
    public void showLoginResult(Boolean enable, String text) {
        // While the button is enabled its text is grey, and while disabled it is golden.
        mVerifyTv.setEnabled(enable);
        mVerifyTv.setText(text);

        if (enable) {
            mVerifyTv.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_999999));
        } else {
            mVerifyTv.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.golden));
        }

    }

    @Override
    public void showLogin(LoginBean bean) {

        // The response must carry data and a user; otherwise the method returns before saving,
        // setting the token or routing.
        if (bean != null && bean.getData() != null && bean.getData().getUser() != null) {
            //登录成功，保存登录信息
            SpUtil sharedPreferences = SpUtil.getInstance(LoginActivity.this, "login_info");
            sharedPreferences.putString("cache:token", bean.getData().getUser().getToken());
            sharedPreferences.putString("cache:username", bean.getData().getUser().getNickName());
            sharedPreferences.putString("cache:avatar_url", bean.getData().getUser().getCover());
            sharedPreferences.putString("cache:uid", bean.getData().getUser().getUid());

            sharedPreferences.putString("cache:userphone", phone);  //登录使用的手机号（用于填入到下次登录）
        } else {
            return;
        }
        //使用uid作为极光推送的用户标识
        setJpushAlias(bean.getData().getUser().getUid());

        //设置登录token
        HttpClient.setToken(bean.getData().getUser().getToken());

        // 0 closes the screen; 1 switches the main screen to its home tab and launches it.
        if (loginType == 0) {
            finish();
        } else if (loginType == 1) {
            RxBus.getInstance().post(new MainTabRx(MainActivity.HOME_TAB));
            launchActivity(MainActivity.class);
        }

        //发送登录成功的rx
        RxBus.getInstance().post(new LoginRx(100));

    }

    @Override
    public void showThirdLogin(ThirdLoginBean bean) {
        //三方登录，如果已经绑定了手机号，则自动登录
        if (bean == null || bean.getData() == null) {
            return;
        }
        // A bound account follows the same steps as showLogin, except that the saved phone comes
        // from the server's user record.
        if (bean.getData().isIsBind()) {
            if (bean != null && bean.getData() != null && bean.getData().getUser() != null) {
                SpUtil sharedPreferences = SpUtil.getInstance(LoginActivity.this, "login_info");
                sharedPreferences.putString("cache:token", bean.getData().getUser().getToken());
                sharedPreferences.putString("cache:username", bean.getData().getUser().getNickName());
                sharedPreferences.putString("cache:avatar_url", bean.getData().getUser().getCover());
                sharedPreferences.putString("cache:uid", bean.getData().getUser().getUid());

                sharedPreferences.putString("cache:userphone", bean.getData().getUser().getPhone());  //登录使用的手机号（用于填入到下次登录）
            } else {
                return;
            }
            //使用uid作为极光推送的用户标识
            setJpushAlias(bean.getData().getUser().getUid());

            //设置登录token
            HttpClient.setToken(bean.getData().getUser().getToken());

            if (loginType == 0) {
                finish();
            } else if (loginType == 1) {
                RxBus.getInstance().post(new MainTabRx(MainActivity.HOME_TAB));
                launchActivity(MainActivity.class);
            }

            //发送登录成功的rx
            RxBus.getInstance().post(new LoginRx(100));

        }else {
            //未绑定手机号，跳转到绑定手机界面
            extras.putInt("extra:type",loginType);
            // The bind screen gets loginType and thirdLoginId in the shared extras bundle.
            extras.putString("extra:id",thirdLoginId);
            launchActivity(BindAccountActivity.class,extras);
        }
    }

    @Override
    public void putValue(String key, Object data) {

    }

}
