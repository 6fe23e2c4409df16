/*
 * A settings screen that shows the app version and the cache size and routes taps to account,
 * address, about, cache and sign-out actions. initViews builds the title bar and decides once
 * whether sign-out is visible; initData fills the version and cache text. The single onClick
 * handler sends account-related taps to the login screen when no user is logged in. Sign-out goes
 * through a confirmation dialog whose confirm button calls logout, which removes the stored token,
 * clears the token in TokenUtil and closes the screen.
 */
package com.solretro.app.view;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solretro.app.presenter.base.BasePresenter;
import com.selvenor.auth.TokenUtil;
import com.selvenor.util.DensityUtil;
import com.solretro.app.R;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.base.MyApplication;
import com.solretro.app.presenter.GoodsPresenter2;
import com.solretro.app.util.CacheUtil;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.contract.SettingView;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.NormalDialog;
import com.solretro.app.widget.nicedialog.ViewConvertListener;
import com.solretro.app.widget.nicedialog.NiceViewHolder;

public class SettingActivity extends BaseActivity implements SettingView {
    @BindView(R.id.update_tv)
    TextView mUpdateTv;
    @BindView(R.id.cache_tv)
    TextView mCacheTv;
    @BindView(R.id.sign_out_tv)
    TextView mSignOutTv;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Returns a new GoodsPresenter2 each call; no presenter method is called on this screen.
        return createPresenter();
    }

    @Override
    protected void initViews() {
        new TitleBar(this)
                .setTitle(getString(R.string.setting))
                .setShowDivider(true)
                .setLeftIcon(R.mipmap.ic_gray_left)
                .build();

        // Sign-out is offered only when logged in. This is checked once in initViews, so it does
        // not update while the screen stays open.
        if (MyApplication.isLogin()) {
            mSignOutTv.setVisibility(View.VISIBLE);
        } else {
            mSignOutTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        mUpdateTv.setText("v1.0.4");

        // The cache size is read once when the screen opens and is updated only when the cache is
        // cleared below.
        String cacheSize = CacheUtil.getInstance().getCacheSize(getApplicationContext());
        mCacheTv.setText(cacheSize);
    }

    @OnClick({R.id.change_pwd_tv, R.id.third_bind_tv, R.id.cache_tv, R.id.address_tv, R.id.about_tv, R.id.update_tv, R.id.sign_out_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            // Password change, third-party binding and address management all need a logged-in
            // user; without one, the tap opens the login and register screen instead.
            case R.id.change_pwd_tv:
                //修改密码
                if (MyApplication.isLogin()) {
                    openActivity(ChangePwdActivity.class);
                } else {
                    openActivity(LoginAndRegisterActivity.class);
                }
                break;
            case R.id.third_bind_tv:
                //第三方绑定
                if (MyApplication.isLogin()) {
                    openActivity(ThirdBindActivity.class);
                } else {
                    openActivity(LoginAndRegisterActivity.class);
                }
                break;
            case R.id.address_tv:
                //地址管理
                if (MyApplication.isLogin()) {
                    openActivity(MyAddressActivity.class);
                } else {
                    openActivity(LoginAndRegisterActivity.class);
                }
                break;
            // The about screen opens whether or not a user is logged in.
            case R.id.about_tv:
                //关于我们
                openActivity(AboutActivity.class);
                break;
            case R.id.cache_tv:
                //清除缓存
                CacheUtil.getInstance().clearCache(getApplicationContext());
                mCacheTv.setText("0KB");
                break;
            case R.id.sign_out_tv:
                //退出当前账号
                showLogoutDialog();
                break;
            default:
                break;
        }
    }

    private void showLogoutDialog() {
        NormalDialog.builder()
                .setTitle("温馨提示")
                .setOutCancel(false)
                .setMessage("是否退出登录 ")
                .setNegativeButton("取消", new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        // Cancel only closes the dialog and leaves the login state unchanged.
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确认", new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        // logout runs before dismiss, so the token is cleared even though the
                        // activity is finishing while the dialog closes.
                        logout();
                        dialog.dismiss();
                    }
                })
                .setWidth((int) (DensityUtil.getScreenWidth(SettingActivity.this) * 0.8))
                .show(getSupportFragmentManager());

    }

    final void logout() {
        // Both the cached token and the token in TokenUtil are cleared, so neither keeps the old
        // login; finish then closes the settings screen.
        CacheStore.remove("cache:token");
        TokenUtil.setToken("");
        finish();
    }

    protected GoodsPresenter2 createPresenter() {
        return new GoodsPresenter2();
    }

    public void onDataEvent(String event, Object data) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
