/*
 * Runs a phone-and-password login screen with two panels. A full panel takes a phone number and
 * password. A fast panel reuses a cached phone number with its avatar and name and asks only for
 * the password. Text watchers keep mPhone and mPwd current, and the login buttons and keyboard
 * actions send them to the presenter. QQ and WeChat authorization through Umeng produces an id
 * that is sent to the presenter as a third-party login. The presenter's success callbacks store
 * the session, set the push alias and HTTP token, and then close the host activity or open
 * MainActivity, depending on mType. A BindAccountRx subscription closes the host activity and is
 * removed in onDestroy.
 */
package com.solretro.app.view.fragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.selvenor.net.HttpClient;
import com.selvenor.util.KeyboardUtil;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.MySupportFragment;
import com.solretro.app.bean.LoginBean;
import com.solretro.app.bean.ThirdLoginBean;
import com.solretro.app.bean.requestbody.ThirdLoginRe;
import com.solretro.app.bean.rxbus.BindAccountRx;
import com.solretro.app.bean.rxbus.MainTabRx;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.presenter.PwdLoginPresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.SpUtil;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.util.glide.RadiusImageView;
import com.solretro.app.view.BindAccountActivity;
import com.solretro.app.view.ForgetPwdActivity;
import com.solretro.app.view.MainActivity;
import com.solretro.app.view.WebGeneralActivity;
import com.solretro.app.view.iview.LoginView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class LoginFragment extends MySupportFragment<PwdLoginPresenter> implements LoginView {
    @BindView(R.id.login_cl)
    ConstraintLayout mLoginCl;
    @BindView(R.id.fast_login_nsv)
    NestedScrollView mFastLoginNsv;
    @BindView(R.id.phone_et)
    EditText mPhoneEt;
    @BindView(R.id.pwd_et)
    EditText mPwdEt;
    @BindView(R.id.login_tv)
    TextView mLoginTv;
    @BindView(R.id.avatar_iv)
    RadiusImageView mAvatarIv;
    @BindView(R.id.username_tv)
    TextView mUserNameTv;
    @BindView(R.id.fast_pwd_et)
    EditText mFastPwdEt;
    @BindView(R.id.fast_login_tv)
    TextView mFastLoginTv;
    /**
     * One shared Bundle launches both WebGeneralActivity and BindAccountActivity, so "extra:type"
     * is overwritten before each launch and "extra:id" stays in it once set.
     */
    private Bundle mBundle;
    /**
     * Both panels share these values: the fast panel's password watcher writes the same mPwd, and
     * in fast mode mPhone comes from the cache rather than from an EditText.
     */
    String mPhone, mPwd;
    private UMShareAPI mShareApi;
    /**
     * Created once in initData and refilled on every authorization, so each third-party login
     * sends the latest id and name.
     */
    ThirdLoginRe mThirdLoginRe;
    /**
     * Set by the auth callback and read again in onThirdLoginSuccess to pass the id on to the
     * binding screen.
     */
    String mOpenId;
    private UMAuthListener mAuthListener;
    /**
     * 0 closes the host activity after login and 1 opens MainActivity on the sort tab; for any
     * other value neither happens.
     */
    private int mType = 0;

    @Override
    protected PwdLoginPresenter createPresenter() {
        return buildLoginPresenter();
    }

    /**
     * The type is read back in initData through getArguments under the same "extra:type" key.
     */
    public static LoginFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("extra:type", type);
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected void initView(View rootView) {
        // Each watcher recolours its own button from its own field only, so whichever field was
        // edited last decides the look. Typing a phone and then clearing the password leaves the
        // login button with the disabled background.
        mPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPhone = s.toString();
                // Only the background drawable changes here; the button's click handling does not
                // depend on it.
                if(!TextUtils.isEmpty(s)&&s.length()!=0){
                    mLoginTv.setBackgroundResource(R.drawable.shape_button_bg);
                }else{
                    mLoginTv.setBackgroundResource(R.drawable.shape_halfdisabled_bg);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mPwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPwd = s.toString();
                if(!TextUtils.isEmpty(s)&&s.length()!=0){
                    mLoginTv.setBackgroundResource(R.drawable.shape_button_bg);
                }else{
                    mLoginTv.setBackgroundResource(R.drawable.shape_halfdisabled_bg);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The key event is null for soft-keyboard actions, which is why it is checked before
        // reading its key code; returning true consumes the action.
        mPwdEt.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)){
                KeyboardUtil.hideKeyboard(v);
                mPresenter.login(mPhone, mPwd);
                return true;
            }
            return false;
        });

        mFastPwdEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPwd = s.toString();
                if(!TextUtils.isEmpty(s)&&s.length()!=0){
                    mFastLoginTv.setBackgroundResource(R.drawable.shape_button_bg);
                }else{
                    mFastLoginTv.setBackgroundResource(R.drawable.shape_halfdisabled_bg);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Sends the cached mPhone together with the fast password, because the fast panel has no
        // phone field.
        mFastPwdEt.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)){
                KeyboardUtil.hideKeyboard(v);
                mPresenter.login(mPhone, mPwd);
                return true;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        // Subscribes before the rest of setup, so a BindAccountRx event posted after this point
        // closes the host activity.
        registerRxBus();
        mBundle = new Bundle();
        mThirdLoginRe = new ThirdLoginRe();
        mType = getArguments().getInt("extra:type");
        mPhone = CacheStore.get("cache:userphone");
        // a cached phone number switches to the fast login layout
        if (TextUtils.isEmpty(mPhone)) {
            mLoginCl.setVisibility(View.VISIBLE);
            mFastLoginNsv.setVisibility(View.GONE);
        } else {
            mLoginCl.setVisibility(View.GONE);
            mFastLoginNsv.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(CacheStore.get("cache:avatar_url"),
                    mAvatarIv, R.mipmap.ic_avatar_def);
            mUserNameTv.setText(CacheStore.get("cache:username"));
        }
        // mShareApi and mAuthListener must both exist before any QQ or WeChat click, since onClick
        // passes them straight to getPlatformInfo.
        mShareApi = UMShareAPI.get(mActivity);
        initAuthListener();
    }

    /**
     * An empty uid skips the alias; the 0 is the sequence number passed to JPush.
     */
    private void setJPushAlias(String uid) {
        if (!uid.isEmpty()) {
            JPushInterface.setAlias(mActivity, 0, uid);
        }
    }

    @Override
    public void hideLoading() {

    }

    @OnClick(value = {R.id.fast_forget_pwd_tv, R.id.fast_login_tv, R.id.fast_qq_iv
            , R.id.fast_wechat_iv, R.id.forget_pwd_tv, R.id.login_tv, R.id.qq_iv, R.id.switch_account_tv,
            R.id.user_agreement_tv, R.id.wechat_iv, R.id.fast_user_agreement_tv, R.id.alipay_iv
            , R.id.fast_alipay_iv})
    public void onClick(View view) {
        // Ids from both panels share cases, so each action behaves the same whichever panel is
        // visible.
        switch (view.getId()) {
            case R.id.fast_qq_iv:
            case R.id.qq_iv:
                mShareApi.getPlatformInfo(mActivity, SHARE_MEDIA.QQ, mAuthListener);
                break;
            case R.id.fast_wechat_iv:
            case R.id.wechat_iv:
                mShareApi.getPlatformInfo(mActivity, SHARE_MEDIA.WEIXIN, mAuthListener);
                break;
            case R.id.fast_forget_pwd_tv:
            case R.id.forget_pwd_tv:
                KeyboardUtil.hideKeyboard(view);
                openActivity(ForgetPwdActivity.class);
                break;
            case R.id.fast_login_tv:
            case R.id.login_tv:
                KeyboardUtil.hideKeyboard(view);
                mPresenter.login(mPhone, mPwd);
                break;
            case R.id.switch_account_tv:
                // Clearing the cached values means a login from the full panel sends only what its
                // fields receive after this switch.
                mPhone = "";
                mPwd = "";
                mLoginCl.setVisibility(View.VISIBLE);
                mFastLoginNsv.setVisibility(View.GONE);
                break;
            case R.id.fast_user_agreement_tv:
            case R.id.user_agreement_tv:
                // Type 1 tells WebGeneralActivity which page to show for the user agreement.
                mBundle.putInt("extra:type", 1);
                openActivityWithBundle(WebGeneralActivity.class, mBundle);
                break;
        }

    }

    private void initAuthListener() {
        mAuthListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> map) {
                if (platform.equals(SHARE_MEDIA.QQ)) {
                    mOpenId = map.get("openid");
                } else {
                    mOpenId = map.get("unionid");
                }
                mThirdLoginRe.setOpenId(mOpenId);
                mThirdLoginRe.setUserName(map.get("screen_name"));
                mPresenter.thirdLogin(mThirdLoginRe);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                //授权失败提示
                showMessage("授权失败请重试");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        };
    }

    /**
     * Keyed on this fragment so that onDestroy can remove exactly this subscription. Errors reach
     * an empty handler and are ignored.
     */
    private void registerRxBus() {
        RxBus.getInstance().subscribe(this, BindAccountRx.class
                , bindAccountRx -> {
                    // Only a refresh value of 1 closes the host activity; other values are
                    // ignored.
                    if (bindAccountRx.getRefresh() == 1) {
                        mActivity.finish();
                    }
                }, throwable -> {
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unsubscribe(this);
    }

    /**
     * Protected factory that createPresenter delegates to, so a subclass can supply a different
     * presenter.
     */
    protected PwdLoginPresenter buildLoginPresenter() {
        return new PwdLoginPresenter();
    }

    @Override
    public void showMessage(String m) {
        ToastUtil.show(m);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onLoginSuccess(LoginBean data) {
        // These keys are the ones initData reads through CacheStore. Storing mPhone makes the next
        // start open the fast panel for this number.
        if (data != null && data.getData() != null
                && data.getData().getUser() != null) {
            SpUtil region_info = SpUtil.getInstance(mActivity, "login_info");
            region_info.put("cache:token", data.getData().getUser().getToken());
            region_info.put("cache:username", data.getData().getUser().getNickName());
            region_info.put("cache:avatar_url", data.getData().getUser().getCover());
            region_info.put("cache:uid", data.getData().getUser().getUid());
            region_info.put("cache:userphone", mPhone);
            setJPushAlias(data.getData().getUser().getUid());
            HttpClient.setToken(data.getData().getUser().getToken());
        }
        if (mType == 0) {
            mActivity.finish();
        } else if (mType == 1) {
            // The tab change is posted before MainActivity is opened, to select the sort tab.
            RxBus.getInstance().post(new MainTabRx(MainActivity.SORT_TAB));
            openActivity(MainActivity.class);
        }
    }

    @Override
    public void onThirdLoginSuccess(ThirdLoginBean data) {
        if (data == null || data.getData() == null) {
            return;
        }
        // A bound account is stored like a password login, except that the phone comes from the
        // server's user record because mPhone may be empty here.
        if (data.getData().isIsBind()) {
            if (data != null && data.getData() != null
                && data.getData().getUser() != null) {
            SpUtil region_info = SpUtil.getInstance(mActivity, "login_info");
            region_info.put("cache:token", data.getData().getUser().getToken());
            region_info.put("cache:username", data.getData().getUser().getNickName());
            region_info.put("cache:avatar_url", data.getData().getUser().getCover());
            region_info.put("cache:uid", data.getData().getUser().getUid());
            region_info.put("cache:userphone", data.getData().getUser().getPhone());
            setJPushAlias(data.getData().getUser().getUid());
            HttpClient.setToken(data.getData().getUser().getToken());
        }
            if (mType == 0) {
                mActivity.finish();
            } else if (mType == 1) {
                RxBus.getInstance().post(new MainTabRx(MainActivity.SORT_TAB));
                openActivity(MainActivity.class);
            }
        } else {
            // account not bound yet: hand the third-party id to the binding screen
            mBundle.putInt("extra:type", mType);
            // mOpenId still holds the id from the last authorization callback, which produced this
            // third-party request.
            mBundle.putString("extra:id", mOpenId);
            openActivityWithBundle(BindAccountActivity.class, mBundle);
        }
    }

    @Override
    public void onResult(String t, Object s) {
    }

}
