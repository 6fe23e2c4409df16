/*
 * Shows the splash image, then either opens MainActivity or replaces the splash with an ad whose
 * image URL, type and content come from the "initialize" preferences read in initData. On a
 * background thread it compares the stored version code with the installed one and, only when they
 * differ, saves the new code, rebuilds the device JSON and passes it to HttpClient. On Android 6.0
 * and later the permission request runs first and decides the wait; older versions wait 2000 ms.
 * Tapping the ad routes by its type, stacking MainActivity under the target screen, and the skip
 * text goes straight to MainActivity.
 */
package com.solretro.app.view;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.base.Presenter;
import com.selvenor.net.HttpClient;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.base.MyApplication;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.presenter.MyOrderPresenter;
import com.solretro.app.util.DeviceUtils;
import com.solretro.app.util.SpUtil;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.view.contract.CouponView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 启动页
 */

public class SplashActivity extends BaseActivity implements CouponView {
    @BindView(R.id.parent_cl)
    ConstraintLayout mParentCl;
    @BindView(R.id.splash_iv)
    ImageView mSplashIv;
    @BindView(R.id.ad_iv)
    ImageView mAdIv;
    @BindView(R.id.leapfrog_tv)
    TextView mLeapfrogTv;

    /**
     * 倒计时秒数
     */
    long delaySeconds = 2;

    Disposable disposable;

    /**
     * 需要申请的权限
     */
    String[] permissions = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Set to true once an ad click has opened a target screen.
     */
    boolean navigated;
    /**
     * Extras bundle shared by every ad target that needs arguments; it is created in initData, so
     * onClick depends on initData having run first.
     */
    private Bundle bundle;
    /**
     * Ad settings loaded from preferences in initData; an empty adUrl means the ad is skipped and
     * the splash goes straight to MainActivity.
     */
    private int adType;
    private String adUrl;
    private String adContent;

    /**
     * Preferences helper bound to the "initialize" store, separate from the static CacheStore used
     * for the device info.
     */
    private SpUtil cacheStore;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected Presenter createPresenter() {
        // Delegates to newPresenter, which is protected, so a subclass can supply a different
        // presenter.
        return newPresenter();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        bundle = new Bundle();
        cacheStore = SpUtil.getInstance(MyApplication.getAppContext(), "initialize");
        adUrl = cacheStore.getString("cache:ad_url");
        adType = cacheStore.getInt("cache:ad_type");
        adContent = cacheStore.getString("cache:ad_content");
        // Off the main thread: the stored version is saved first, then the device JSON, and
        // HttpClient receives the JSON read back from the store rather than the value just built.
        new Thread(() -> {
            String version = CacheStore.getDeviceInfo("cache:version_code");
            if (!version.equals(DeviceUtils.getVersionCode(MyApplication.getAppContext()))) {
                CacheStore.saveDeviceInfo("cache:version_code", DeviceUtils.getVersionCode(MyApplication.getAppContext()));
                CacheStore.saveDeviceInfo("cache:devicejson", DeviceUtils.getDeviceJson(MyApplication.getAppContext(), this));
                HttpClient.setDeviceInfo(CacheStore.getDeviceInfo("cache:devicejson"));
            }
        }).start();
        // Runtime permission prompts exist only from API 23, Android 6.0; below that the flow goes
        // straight to the 2000 ms delay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestStartupPermissions();
        } else {
            showAfterDelay(2000);
        }
    }

    /**
     * Posts to the root layout, so the action runs on the main thread after delayMillis. With no
     * ad URL it opens MainActivity and finishes; otherwise it hides the splash image, shows the ad
     * view and loads adUrl into it.
     */
    private void showAfterDelay(long delayMillis) {
        mParentCl.postDelayed(() -> {
            if (TextUtils.isEmpty(adUrl)) {
                launchActivity(MainActivity.class);
                finish();
            } else {
                mSplashIv.setVisibility(View.GONE);
                mAdIv.setVisibility(View.VISIBLE);
                // SplashGlideListener receives this activity, which gives it access to
                // package-level members such as startSkipCountdown.
                ImageLoader.load(new SplashGlideListener(this), adUrl, mAdIv, R.mipmap.ic_splash);
            }
        }, delayMillis);
    }

    // 申请权限，无论是否授予都延时进入下一步
    private void requestStartupPermissions() {
        // Whatever the user answers, a denial only shortens the wait, from 2000 ms to 1000 ms.
        requestPermission(permissions)
                .onGranted(list -> showAfterDelay(2000))
                .onDenied(list -> showAfterDelay(1000))
                .start();
    }


    /**
     * Emits 0, 1, 2 and so on, once per second after a first delay of one second, and
     * take(delaySeconds) completes after that many items: with 2, ticks arrive at 1 s and 2 s.
     * Items are produced on a new thread and delivered on the main thread, and the subscription
     * ends by itself when the activity is destroyed.
     */
    final void startSkipCountdown() {
        Observable.interval(1, 1, TimeUnit.SECONDS)
                .take(delaySeconds)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new SplashCountdownObserver(this));
    }

    protected MyOrderPresenter newPresenter() {
        return new MyOrderPresenter();
    }

    @Override
    public void putValue(String key, Object value) {

    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Each handled ad type launches MainActivity before its target, so the back button on the
     * target returns to MainActivity. Types 1, 2 and 6 do nothing when adContent is empty, and
     * unknown types do nothing.
     */
    @OnClick({R.id.ad_iv, R.id.leapfrog_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ad_iv:
                switch (adType) {
                    case 1:
                        if (!TextUtils.isEmpty(adContent)) {
                            // Type 5 makes WebGeneralActivity load the URL passed in extra:url,
                            // here adContent, with an empty title.
                            bundle.putInt("extra:type", 5);
                            bundle.putString("extra:url", adContent);
                            launchActivity(MainActivity.class);
                            launchActivity(WebGeneralActivity.class, bundle);
                            navigated = true;
                        }
                        break;
                    case 2:
                        if (!TextUtils.isEmpty(adContent)) {
                            // adContent must be a decimal integer such as "42"; Integer.valueOf
                            // throws NumberFormatException for anything else.
                            bundle.putInt("extra:goods_id", Integer.valueOf(adContent));
                            launchActivity(MainActivity.class);
                            launchActivity(CommodityDetIActivity.class, bundle);
                            // Only types 2 and 6 finish the splash screen; the other types leave
                            // it under the opened screens.
                            finish();
                            navigated = true;
                        }
                        break;
                    case 3:
                        launchActivity(MainActivity.class);
                        launchActivity(FightGroupActivity.class);
                        navigated = true;
                        break;
                    case 4:
                        // Types 4, 5 and 7 open their screen only when
                        // isLogin() returns true. Otherwise they open
                        // LoginActivity.
                        if (MyApplication.isLogin()) {
                            launchActivity(MainActivity.class);
                            launchActivity(MyIntegralActivity.class);
                            navigated = true;
                        } else {
                            launchActivity(MainActivity.class);
                            launchActivity(LoginActivity.class);
                            navigated = true;
                        }
                        break;
                    case 5:
                        if (MyApplication.isLogin()) {
                            launchActivity(MainActivity.class);
                            launchActivity(MyTeamActivity.class);
                            navigated = true;
                        } else {
                            launchActivity(MainActivity.class);
                            launchActivity(LoginActivity.class);
                            navigated = true;
                        }
                        break;
                    case 6:
                        if (!TextUtils.isEmpty(adContent)) {
                            navigated = true;
                            bundle.putInt("extra:goods_id", Integer.valueOf(adContent));
                            launchActivity(MainActivity.class);
                            launchActivity(CommodityDetFGActivity.class, bundle);
                            finish();
                            navigated = true;
                        }
                        break;
                    case 7:
                        if (MyApplication.isLogin()) {
                            launchActivity(MainActivity.class);
                            launchActivity(MyShareCodeActivity.class);
                            navigated = true;
                        } else {
                            launchActivity(MainActivity.class);
                            launchActivity(LoginActivity.class);
                            navigated = true;
                        }
                        break;
                    case 8:
                        launchActivity(MainActivity.class);
                        launchActivity(ShopDetActivity.class);
                        navigated = true;
                        break;
                    default:
                        break;
                }

                break;
            // The skip text leaves at once for MainActivity and finishes the splash screen,
            // whatever the countdown has reached.
            case R.id.leapfrog_tv:
                disposable.dispose();
                launchActivity(MainActivity.class);
                finish();
                break;
        }
    }

    /**
     * 按返回键不可用
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the splash can only be left through its own
        // navigation; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
