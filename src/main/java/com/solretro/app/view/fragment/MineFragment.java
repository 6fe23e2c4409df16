/*
 * Renders the profile screen from the login state and from two presenter requests, and routes taps
 * on its rows to other screens. refreshData chooses the path: without a login it resets the views
 * to the logged-out look, and with one it asks the UserCenterPresenter for profile data and order
 * counts. The view methods showUserData and showOrderCount put those results on screen. Taps go
 * through one onClick switch, where most rows check MyApplication.isLogin() first. The
 * online-service row asks for runtime permissions on API 23 and above and opens the chat SDK from
 * onRequestPermissionsResult.
 */
package com.solretro.app.view.fragment;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solretro.app.presenter.base.BasePresenter;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.MyApplication;
import com.solretro.app.base.MySupportFragment;
import com.solretro.app.bean.OrderCountBean;
import com.solretro.app.bean.UserDataBean;
import com.solretro.app.cache.CacheStore;
import com.solretro.app.presenter.UserCenterPresenter;
import com.solretro.app.util.SpUtil;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.view.AfterSaleActivity;
import com.solretro.app.view.LoginActivity;
import com.solretro.app.view.MyAmountActivity;
import com.solretro.app.view.MyCollectActivity;
import com.solretro.app.view.MyIntegralActivity;
import com.solretro.app.view.MyInviteActivity;
import com.solretro.app.view.MySetActivity;
import com.solretro.app.view.MyShareCodeActivity;
import com.solretro.app.view.MyTeamActivity;
import com.solretro.app.view.OrderActivity;
import com.solretro.app.view.PersonalInfoActivity;
import com.solretro.app.view.contract.UserCenterView;
import com.m7.imkfsdk.KfStartHelper;

/**
 * Profile tab. It shows either the logged-in state (user data and order badges) or the logged-out
 * state. Every destination that needs an account goes to LoginActivity when
 * MyApplication.isLogin() is false.
 */
public class MineFragment extends MySupportFragment implements UserCenterView {

    @BindView(R.id.avatar_iv)
    ImageView mAvatarIv;

    @BindView(R.id.copy_tv)
    TextView mCopyTv;

    @BindView(R.id.integral_tv)
    TextView mIntegralTv;

    @BindView(R.id.invite_num_tv)
    TextView mInviteNumTv;

    @BindView(R.id.order_status_cl)
    ConstraintLayout mOrderStatusCl;

    @BindView(R.id.pending_evaluate_num_tv)
    TextView mPendingEvaluateNumTv;

    @BindView(R.id.pending_payment_num_tv)
    TextView mPendingPaymentNumTv;

    @BindView(R.id.pending_receipt_num_tv)
    TextView mPendingReceiptNumTv;

    @BindView(R.id.pending_ship_num_tv)
    TextView mPendingShipNumTv;

    @BindView(R.id.unlogin_cl)
    ConstraintLayout mUnloginCl;

    @BindView(R.id.username_tv)
    TextView mUsernameTv;

    /**
     * One Bundle is reused for every order tap, and each tap overwrites "extra:order_state" before
     * launching OrderActivity, so no value from an earlier tap survives. It is created in
     * initData, so order taps depend on that having run.
     */
    private Bundle orderArgs;

    /**
     * Runtime permissions requested together, with request code 123, before the customer-service
     * chat opens; they are only requested on API 23 and above.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to buildPresenter, whose return type is UserCenterPresenter; refreshData casts
        // presenter back to that type, so an override of either method must still yield a
        // UserCenterPresenter.
        return buildPresenter();
    }

    public static MineFragment newInstance() {
        // The argument Bundle carries no values.
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void refreshData() {
        // The base refresh runs first, then one of two paths: with a login, two independent
        // requests go out for the profile and the order counts; without one, the view is reset at
        // once and no request is made.
        super.refreshData();
        if (MyApplication.isLogin()){
            ((UserCenterPresenter) presenter).requestUserData();
            ((UserCenterPresenter) presenter).requestOrderCount();
        } else {
            showUnloginState();
        }
    }

    @Override
    protected void initData() {
        orderArgs = new Bundle();
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    public void putValue(String key, Object value) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Resets to the logged-out look: hides the invite code, copy button, points, name and all four
     * order badges, shows the login prompt and restores the default avatar. This is needed because
     * showUserData and showOrderCount may have filled these views earlier.
     */
    private void showUnloginState() {
        mInviteNumTv.setVisibility(View.GONE);
        mCopyTv.setVisibility(View.GONE);
        mAvatarIv.setImageResource(R.mipmap.ic_avatar_def);
        mUnloginCl.setVisibility(View.VISIBLE);
        mIntegralTv.setVisibility(View.GONE);
        mUsernameTv.setVisibility(View.GONE);
        mPendingPaymentNumTv.setVisibility(View.GONE);
        mPendingShipNumTv.setVisibility(View.GONE);
        mPendingReceiptNumTv.setVisibility(View.GONE);
        mPendingEvaluateNumTv.setVisibility(View.GONE);
    }

    /**
     * Only swaps the login prompt for the name and points; the invite-code row and the badges keep
     * whatever visibility showUserData and showOrderCount gave them.
     */
    private void showLoginState() {
        mUnloginCl.setVisibility(View.GONE);
        mIntegralTv.setVisibility(View.VISIBLE);
        mUsernameTv.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the concrete presenter type that createPresenter hands to the base class.
     */
    protected UserCenterPresenter buildPresenter() {
        return new UserCenterPresenter();
    }

    @OnClick({R.id.my_share_code_tv, R.id.avatar_iv, R.id.unlogin_cl, R.id.username_tv, R.id.set_iv, R.id.copy_tv, R.id.all_order_tv, R.id.pending_payment_ll, R.id.pending_ship_ll, R.id.pending_receipt_ll, R.id.pending_evaluate_ll, R.id.after_sale_ll, R.id.my_team_tv, R.id.my_amount_tv, R.id.my_integral_tv, R.id.my_invite_tv, R.id.my_collect_tv, R.id.school_tv, R.id.help_assistant_tv, R.id.online_service_tv})
    public void onClick(View view) {
        // set_iv, unlogin_cl, copy_tv, school_tv and help_assistant_tv do not check login. Every
        // other destination checks isLogin() and falls back to LoginActivity.
        switch (view.getId()) {
            case R.id.avatar_iv:
            case R.id.username_tv:
                if (MyApplication.isLogin()){
                    launchActivity(PersonalInfoActivity.class);
                } else {
                    launchActivity(LoginActivity.class);
                }
                break;

            case R.id.unlogin_cl:
                launchActivity(LoginActivity.class);
                break;

            case R.id.set_iv:
                launchActivity(MySetActivity.class);
                break;

            case R.id.copy_tv:
                // Uses the older android.text.ClipboardManager; the cast of the system service
                // works because the platform's android.content.ClipboardManager extends it.
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied text is the label set in showUserData with its prefix removed. trim
                // only strips surrounding spaces.
                cmb.setText(mInviteNumTv.getText().toString().replace("我的邀请码:", "").trim());
                showToast("复制成功");
                break;

            case R.id.all_order_tv:
                if (MyApplication.isLogin()){
                    // 0 is sent for the all-orders row; the pending rows below send 1 to 4, the
                    // same numbers showOrderCount uses as badge types for payment, ship, receipt
                    // and evaluate.
                    orderArgs.putInt("extra:order_state", 0);
                    launchActivity(OrderActivity.class, orderArgs);
                } else {
                    launchActivity(LoginActivity.class);
                }
                break;

            case R.id.pending_payment_ll:
                if (MyApplication.isLogin()){
                    orderArgs.putInt("extra:order_state", 1);
                    launchActivity(OrderActivity.class, orderArgs);
                } else {
                    launchActivity(LoginActivity.class);
                }
                break;

            case R.id.pending_ship_ll:
                if (MyApplication.isLogin()){
                    orderArgs.putInt("extra:order_state", 2);
                    launchActivity(OrderActivity.class, orderArgs);
                } else {
                    launchActivity(LoginActivity.class);
                }
                break;

            case R.id.pending_receipt_ll:
                if (MyApplication.isLogin()){
                    orderArgs.putInt("extra:order_state", 3);
                    launchActivity(OrderActivity.class, orderArgs);
                } else {
                    launchActivity(LoginActivity.class);
                }
                break;

            case R.id.pending_evaluate_ll:
                if (MyApplication.isLogin()){
                    orderArgs.putInt("extra:order_state", 4);
                    launchActivity(OrderActivity.class, orderArgs);
                } else {
                    launchActivity(LoginActivity.class);
                }
                break;

            case R.id.after_sale_ll:
                if (MyApplication.isLogin()){
                    launchActivity(AfterSaleActivity.class);
                } else {
                    launchActivity(LoginActivity.class);
                }
                break;

            case R.id.my_team_tv:
                if (MyApplication.isLogin()){
                    launchActivity(MyTeamActivity.class);
                } else {
                    launchActivity(LoginActivity.class);
                }
                break;

            case R.id.my_amount_tv:
                if (MyApplication.isLogin()){
                    launchActivity(MyAmountActivity.class);
                } else {
                    launchActivity(LoginActivity.class);
                }
                break;

            case R.id.my_integral_tv:
                if (MyApplication.isLogin()){
                    launchActivity(MyIntegralActivity.class);
                } else {
                    launchActivity(LoginActivity.class);
                }
                break;

            case R.id.my_invite_tv:
                if (MyApplication.isLogin()){
                    launchActivity(MyInviteActivity.class);
                } else {
                    launchActivity(LoginActivity.class);
                }
                break;

            case R.id.my_collect_tv:
                if (MyApplication.isLogin()){
                    launchActivity(MyCollectActivity.class);
                } else {
                    launchActivity(LoginActivity.class);
                }
                break;

            case R.id.my_share_code_tv:
                if (MyApplication.isLogin()){
                    launchActivity(MyShareCodeActivity.class);
                } else {
                    launchActivity(LoginActivity.class);
                }
                break;

            case R.id.online_service_tv:
                if (MyApplication.isLogin()){
                    // On API 23 and above the chat opens only after the permission dialog is
                    // answered, through onRequestPermissionsResult; below API 23 permissions are
                    // granted at install, so it opens straight away.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        MineFragment.this.requestPermissions(permissions, 123);
                    } else {
                        startOnlineService();
                    }
                } else {
                    launchActivity(LoginActivity.class);
                }
                break;

            // Both rows only show a not-yet-available toast, whatever the login state.
            case R.id.school_tv:
            case R.id.help_assistant_tv:
                showToast("暂未开放，敬请期待哦 ~");
                break;
        }
    }

    /**
     * Reads the user's identity from CacheStore rather than from the last UserDataBean, so it uses
     * whatever is cached under these keys at the time of the tap.
     */
    private void startOnlineService() {
        KfStartHelper helper = new KfStartHelper(activity);
        String username = CacheStore.getString("cache:username");
        // An empty or null uid is passed through unchanged; otherwise it must parse as an int,
        // e.g. "42" gives "420". Non-numeric text throws NumberFormatException, and a uid above
        // 214748364 overflows int when multiplied and wraps.
        String uid = CacheStore.getString("cache:uid");
        // falls back to the phone number when no username is cached; the chat user id is the uid times ten
        helper.initSdkChat("YOUR_ACCESS_ID", TextUtils.isEmpty(username)?CacheStore.getString("cache:userphone"):username, TextUtils.isEmpty(uid)?uid:Integer.parseInt(uid)*10 +"");
    }

    @Override
    public void showToast(String text) {
        ToastUtil.show(text);
    }

    /**
     * No loading indicator is shown; both loading hooks are empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showUserData(UserDataBean data) {
        // A response without data or without a user leaves every view as it was, including the
        // logged-out look if that was showing.
        if (data.getData() == null || data.getData().getUser() == null) {
            return;
        }

        // An empty or null invite code hides both the code label and its copy button, so the copy
        // row can't be tapped while no code is shown.
        if (TextUtils.isEmpty(data.getData().getUser().getInviteCode())) {
            mInviteNumTv.setVisibility(View.GONE);
            mCopyTv.setVisibility(View.GONE);
        } else {
            mInviteNumTv.setVisibility(View.VISIBLE);
            mCopyTv.setVisibility(View.VISIBLE);
        }

        // Called only after the null checks pass, so a response with no data or no user never
        // switches the screen to the logged-in look.
        showLoginState();

        // Caches the nickname and cover in the "login_info" preferences; the username key is the
        // same string that startOnlineService reads through CacheStore.
        SpUtil spUtil = SpUtil.getInstance(activity, "login_info");
        spUtil.put("cache:username", data.getData().getUser().getNickName());
        spUtil.put("cache:avatar_url", data.getData().getUser().getCover());

        // Two spaces follow the prefix; the copy handler removes the prefix and trims, so a code
        // of "AB12" shows as the prefix plus "  AB12" and is copied as "AB12".
        mInviteNumTv.setText("我的邀请码:  " + data.getData().getUser().getInviteCode());
        // Falls back to the same default avatar that showUnloginState sets.
        ImageLoader.load(data.getData().getUser().getCover(), mAvatarIv, R.mipmap.ic_avatar_def);
        mUsernameTv.setText(data.getData().getUser().getNickName());
        mIntegralTv.setText("积分:  " + data.getData().getUser().getIntegral());
    }

    @Override
    public void showOrderCount(OrderCountBean data) {
        // Any list without exactly four entries is ignored and the badges keep their old state.
        // Within the list, types 1 to 4 map to the payment, ship, receipt and evaluate badges, and
        // other types are skipped.
        if (data == null || data.getData() == null || data.getData().size() != 4) {
            return;
        }

        for (OrderCountBean.DataBean item : data.getData()) {
            switch (item.getType()) {
                case 1:
                    // Every badge follows the same rule: a count of 0 or less hides it, 1 to 99
                    // shows the number, and 100 or more shows "99+"; e.g. 7 shows "7" and 250
                    // shows "99+".
                    if (item.getCount() > 0) {
                        mPendingPaymentNumTv.setVisibility(View.VISIBLE);
                        if (item.getCount() < 100) {
                            mPendingPaymentNumTv.setText("" + item.getCount());
                        } else {
                            mPendingPaymentNumTv.setText("99+");
                        }
                    } else {
                        mPendingPaymentNumTv.setVisibility(View.GONE);
                    }
                    break;

                case 2:
                    if (item.getCount() > 0) {
                        mPendingShipNumTv.setVisibility(View.VISIBLE);
                        if (item.getCount() < 100) {
                            mPendingShipNumTv.setText("" + item.getCount());
                        } else {
                            mPendingShipNumTv.setText("99+");
                        }
                    } else {
                        mPendingShipNumTv.setVisibility(View.GONE);
                    }
                    break;

                case 3:
                    if (item.getCount() > 0) {
                        mPendingReceiptNumTv.setVisibility(View.VISIBLE);
                        if (item.getCount() < 100) {
                            mPendingReceiptNumTv.setText("" + item.getCount());
                        } else {
                            mPendingReceiptNumTv.setText("99+");
                        }
                    } else {
                        mPendingReceiptNumTv.setVisibility(View.GONE);
                    }
                    break;

                case 4:
                    if (item.getCount() > 0) {
                        mPendingEvaluateNumTv.setVisibility(View.VISIBLE);
                        if (item.getCount() < 100) {
                            mPendingEvaluateNumTv.setText("" + item.getCount());
                        } else {
                            mPendingEvaluateNumTv.setText("99+");
                        }
                    } else {
                        mPendingEvaluateNumTv.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Opens the chat for any request code and whatever the grant results, once the permission
        // dialog has been answered.
        startOnlineService();
    }
}
