/*
 * Binds a phone number to the account whose openid comes in the intent. The user requests a code,
 * enters it and submits, and PhoneLoginPresenter sends the BindAccountRe request. The presenter
 * reports back through showBaseResult, which starts the countdown, showBooleanResult, which sets
 * the verify button, and showLogin. showLogin caches the login, sets the push alias and HTTP
 * token, then either closes this screen or opens the main screen depending on extra:type. phone
 * and code are read from fields when the user submits; they are not assigned in this class, and
 * the text watchers are given the activity.
 */
package com.solretro.app.view;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.selvenor.base.Presenter;
import com.selvenor.net.HttpClient;
import com.selvenor.util.KeyboardUtils;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.LoginBean;
import com.solretro.app.bean.requestbody.BindAccountRe;
import com.solretro.app.bean.rxbus.BindAccountRx;
import com.solretro.app.bean.rxbus.LoginRx;
import com.solretro.app.bean.rxbus.MainTabRx;
import com.solretro.app.presenter.PhoneLoginPresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.SpUtil;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.contract.LoginView;
import com.solretro.app.widget.ClearableEditTextWithIcon;

/**
 *     绑定界面
 */
public class BindAccountActivity extends BaseActivity implements LoginView{

    @BindView(R.id.phone_et)
    ClearableEditTextWithIcon mPhoneEt;
    @BindView(R.id.verify_et)
    ClearableEditTextWithIcon mVerifyEt;
    @BindView(R.id.verify_tv)
    TextView mVerifyTv;
    @BindView(R.id.bind_tv)
    TextView mBindTv;
    private Bundle bundle;

    /**
     * Read from extra:type with a default of 0. After a successful bind, 0 closes this screen and
     * 1 opens the main screen on the home tab.
     */
    private int type = 0;
    private String openId;
    /**
     * Created in initData with the openid. Phone and code are set on every submit, so one object
     * serves all retries.
     */
    private BindAccountRe request;

    String phone;
    String code;




    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_account;
    }

    @Override
    protected void initViews() {
        TitleBar titleBar = new TitleBar(this);
        titleBar.setLeftIcon(R.mipmap.ic_close_page)
                .build();
        mPhoneEt.setDeleteImage(R.mipmap.ic_black_clear_edit);
        mVerifyEt.setDeleteImage(R.mipmap.ic_black_clear_edit);
        mPhoneEt.addTextChangedListener(new BindAccountPhoneWatcher(this));
        mVerifyEt.addTextChangedListener(new BindAccountCodeWatcher(this));
        // Done or Enter on the code field submits exactly as the bind button does. request is
        // created in initData, so this listener relies on that having run.
        mVerifyEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    KeyboardUtils.hideSoftInput(v);
                    request.setPhone(phone);
                    request.setCode(code);
                    ((PhoneLoginPresenter) mPresenter).bindAccount(request);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        bundle = new Bundle();

        // A missing extra falls back to 0, which closes the screen after binding.
        type = getIntent().getIntExtra("extra:type", 0);
        openId = getIntent().getStringExtra("extra:id");
        request = new BindAccountRe();
        request.setOpenid(openId);
    }


    @OnClick({R.id.verify_tv, R.id.bind_tv, R.id.user_agreement_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.verify_tv:
                KeyboardUtils.hideSoftInput(view);
                ((PhoneLoginPresenter) mPresenter).sendCode(phone);
                break;
            case R.id.bind_tv:
                KeyboardUtils.hideSoftInput(view);
                request.setPhone(phone);
                request.setCode(code);
                ((PhoneLoginPresenter) mPresenter).bindAccount(request);
                break;
            case R.id.user_agreement_tv:
                KeyboardUtils.hideSoftInput(view);
                // The type key stays in the shared bundle for any later launch.
                bundle.putInt("extra:type", 1);
                launchActivity(WebGeneralActivity.class, bundle);
                break;
        }
    }

    /**
     * Only a non-empty alias is set, with sequence 0; a null alias throws NullPointerException at
     * isEmpty.
     */
    private void setAlias(String alias){
        if(!alias.isEmpty()){
            JPushInterface.setAlias(this,0,alias);
        }
    }

    /*******************************MVP********************************/

    protected PhoneLoginPresenter newPresenter() {
        return new PhoneLoginPresenter();
    }

    @Override
    public void putValue(String key, Object value) {

    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showBaseResult(BaseBean bean) {
        ((PhoneLoginPresenter) mPresenter).startCountdown();
    }

    @Override
    public void showBooleanResult(Boolean enable, String textString) {
        // The enabled state and label come from the presenter; enabled shows gray text and
        // disabled shows golden text.
        mVerifyTv.setEnabled(enable);
        mVerifyTv.setText(textString);
        if (enable) {
            mVerifyTv.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.gray_999999));
        } else {
            mVerifyTv.setTextColor(ContextCompat.getColor(MyApplication.getAppContext(), R.color.golden));
        }
    }

    @Override
    public void showLogin(LoginBean bean) {
        // If the bean, its data or its user is missing, the method returns without caching,
        // setting an alias or navigating.
        if (bean != null && bean.getData() != null && bean.getData().getUser() != null) {
            SpUtil loginInfoSp = SpUtil.getInstance(this, "login_info");
            loginInfoSp.put("cache:token", bean.getData().getUser().getToken());
            loginInfoSp.put("cache:username", bean.getData().getUser().getNickName());
            loginInfoSp.put("cache:avatar_url", bean.getData().getUser().getCover());
            loginInfoSp.put("cache:uid", bean.getData().getUser().getUid());
            // The cached phone is the number typed on this screen, not a value from the response.
            loginInfoSp.put("cache:userphone", phone);
        } else {
            return;
        }
        setAlias(bean.getData().getUser().getUid());
        HttpClient.setToken(bean.getData().getUser().getToken());
        // Any type other than 0 or 1 skips navigation and only posts LoginRx.
        if (type == 0) {
            RxBus.getInstance().post(new BindAccountRx(1));
            finish();
        } else if (type == 1) {
            //首页
            RxBus.getInstance().post(new MainTabRx(MainActivity.HOME_TAB));
            launchActivity(MainActivity.class);
        }

        // Posted after every complete login, whichever type branch ran.
        RxBus.getInstance().post(new LoginRx(100));
    }
}
