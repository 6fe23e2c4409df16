/*
 * Settings screen. It shows the sign-out row only to logged-in users, shows a fixed version label
 * and the current cache size, and sends seven clickable rows through one onClick handler. Rows
 * that need an account open LoginActivity when nobody is logged in. Sign-out asks for confirmation
 * in a dialog, then logout clears the session state and closes the screen.
 */
package com.solretro.app.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.base.Presenter;
import com.selvenor.util.ScreenUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.base.MyApplication;
import com.solretro.app.bean.rxbus.LoginRx;
import com.solretro.app.presenter.EmptyPresenter2;
import com.solretro.app.util.CacheUtil;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.contract.LoadingView;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.NiceViewHolder;
import com.solretro.app.widget.nicedialog.NormalDialog;
import com.solretro.app.widget.nicedialog.ViewConvertListener;
import com.selvenor.net.HttpClient;
import com.solretro.app.cache.CacheStore;

public class MySetActivity extends BaseActivity implements LoadingView {
    @BindView(R.id.update_tv)
    TextView mUpdateTv;
    @BindView(R.id.sign_out_tv)
    TextView mSignOutTv;
    @BindView(R.id.cache_tv)
    TextView mCacheTv;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        new TitleBar(this)
                .setTitle(getString(R.string.setting))
                .setLineVisible(true)
                .setLeftIcon(R.mipmap.arrow_golden_left)
                .build();
        // Checked only once, when the views are set up, so the row does not change while the
        // screen stays open.
        if (MyApplication.isLoggedIn()) {
            mSignOutTv.setVisibility(View.VISIBLE);
        } else {
            mSignOutTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // The version label is a fixed string; it is not read from the installed package.
        mUpdateTv.setText("v2.0.1");
        // Measures the cache size once on entry. It is updated again only when the cache row is
        // tapped.
        String cacheSize = CacheUtil.getInstance().getCacheSize(getApplicationContext());
        mCacheTv.setText(cacheSize);
    }

    /**
     * One handler for all seven ids. MySetActivity_ViewBinding attaches a listener to each of
     * these views.
     */
    @OnClick({R.id.address_tv, R.id.update_tv, R.id.about_tv, R.id.third_bind_tv, R.id.sign_out_tv, R.id.set_pay_pwd_tv, R.id.cache_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_tv:
                // Login-gated rows follow the same pattern: without a session, the user goes to
                // LoginActivity instead of the requested screen.
                if (!MyApplication.isLoggedIn()) {
                    launchActivity(LoginActivity.class);
                } else {
                    launchActivity(MyAddressActivity.class);
                }
                break;
            // Tapping the version row does nothing.
            case R.id.update_tv:

                break;
            case R.id.about_tv:
                launchActivity(AboutActivity.class);
                break;
            case R.id.third_bind_tv:
                if (!MyApplication.isLoggedIn()) {
                    launchActivity(LoginActivity.class);
                } else {
                    launchActivity(ThirdBindActivity.class);
                }
                break;
            case R.id.sign_out_tv:
                showLogoutDialog();
                break;
            case R.id.set_pay_pwd_tv:
                if (!MyApplication.isLoggedIn()) {
                    launchActivity(LoginActivity.class);
                } else {
                    launchActivity(SetPayPwdVerifyActivity.class);
                }
                break;
            case R.id.cache_tv:
                // After clearing, the label is set straight to "0KB" instead of measuring the
                // cache again.
                CacheUtil.getInstance().clearCache(getApplicationContext());
                mCacheTv.setText("0KB");
                break;
        }
    }

    /**
     * 退出登录
     */
    private void showLogoutDialog() {
        // The dialog has cancel and confirm buttons. Only confirm calls logout, and both buttons
        // dismiss the dialog.
        NormalDialog.newInstance()
                .setTitle("是否退出登录 ")
                .setNegativeButton("取消", new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确认", new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        logout();
                        dialog.dismiss();
                    }
                })
                .setWidth((int) (ScreenUtil.getScreenHeight(this) * 0.85))
                .show(getSupportFragmentManager());
    }

    /**
     * 清除缓存，退出登录
     */
    final void logout() {
        // Posts LoginRx(100) on the RxBus so subscribers can react to the logout. It then removes
        // the stored token and the saved search, area and count data, and gives HttpClient an
        // empty token. finish closes the settings screen last.
        RxBus.getDefault().post(new LoginRx(100));
        CacheStore.removeLoginInfo("cache:token");
        CacheStore.clearHistorySearch();
        CacheStore.clearHistorySearchPs();
        CacheStore.clearHistoryArea();
        CacheStore.clearScNum();
        HttpClient.setToken("");
        finish();
    }

    protected EmptyPresenter2 newPresenter() {
        return new EmptyPresenter2();
    }

    /**
     * The loading-view callbacks are empty, so presenter toasts and loading signals show nothing.
     */
    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void putValue(String key, Object value) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_set;
    }
}
