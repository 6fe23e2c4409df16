/*
 * Shows the user's share code as an image and lets them share or copy it. initData asks the
 * presenter for the code, and the answer comes back through showShareCode. That method either
 * shows the empty placeholder, or stores the bean and adds the title bar's right-hand share text.
 * Tapping that text requests runtime permissions on API 23 and later, and the permission callback
 * then opens a bottom share dialog; older versions open the dialog directly. The dialog's buttons
 * copy the code, or hand it to the Umeng share SDK for WeChat, WeChat Moments or QQ, whose results
 * come back through onActivityResult.
 */
package com.solretro.app.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.util.ScreenUtil;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.bean.MyShareCodeBean;
import com.solretro.app.presenter.ShareCodePresenter;
import com.solretro.app.util.TitleBar;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.view.contract.MyShareCodeView;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.NiceDialog;
import com.solretro.app.widget.nicedialog.NiceViewHolder;
import com.solretro.app.widget.nicedialog.ViewConvertListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class MyShareCodeActivity extends BaseActivity<ShareCodePresenter> implements MyShareCodeView {

    @BindView(R.id.share_code_iv)
    ImageView mShareCodeIv;
    @BindView(R.id.empty_general_cl)
    ConstraintLayout mEmptyGeneralCl;
    @BindView(R.id.empty_status_iv)
    ImageView mEmptyStatusIv;
    @BindView(R.id.empty_content_tv)
    TextView mEmptyContentTv;
    @BindView(R.id.empty_operate_tv)
    TextView mEmptyOperateTv;
    /**
     * Kept as a field so showShareCode can add the right-hand text after the code arrives;
     * initViews must have run first, or setRightText would be called on null.
     */
    private TitleBar mTitleBar;
    /**
     * Permissions requested before sharing on API 23 and later; the trailing comma is legal Java
     * and adds no element, so there are four.
     */
    private String[] mPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,};
    /**
     * Set only when a non-empty code arrives and null until then, which shareToPlatform checks
     * before sharing.
     */
    MyShareCodeBean shareCodeBean;

    @Override
    protected void initViews() {
        mTitleBar = new TitleBar(this);
        mTitleBar.setLeftIcon(R.mipmap.arrow_golden_left)
                .setTitle("分享码").build();
    }

    @Override
    protected void initData() {
        presenter.loadShareCode();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_share_code;
    }

    @Override
    protected ShareCodePresenter createPresenter() {
        return new ShareCodePresenter();
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either shows the placeholder and leaves
     * shareCodeBean unchanged; bean.getData() must not be null here.
     */
    @Override
    public void showShareCode(MyShareCodeBean bean) {
        if (TextUtils.isEmpty(bean.getData().getShareCode())) {
            mEmptyGeneralCl.setVisibility(View.VISIBLE);
            mEmptyStatusIv.setImageResource(R.mipmap.empty_myteam_undata);
            mEmptyContentTv.setText("拼团省省省，创业赚赚赚~");
            mEmptyOperateTv.setText("去拼团");
        } else {

            // Stored before the image loads, so the dialog and the share calls later read this
            // same code.
            shareCodeBean = bean;
            // The right text is added only on this branch, so with an empty code the title bar
            // gets no share label.
            mTitleBar.setRightText("分享");
            mEmptyGeneralCl.setVisibility(View.GONE);
            // The share code string itself is passed to ImageLoader as the image address, together
            // with a gray color resource.
            ImageLoader.loadImage(bean.getData().getShareCode(), mShareCodeIv, R.color.gray_2d2d2c);
        }
    }

    /**
     * Both the title bar's right text and the placeholder's button arrive here; the placeholder
     * button opens FightGroupActivity.
     */
    @OnClick({R.id.right_tv, R.id.empty_operate_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_tv:
                // From API 23 these permissions are granted at run time, so the dialog waits for
                // onRequestPermissionsResult; on older versions they are granted at install and
                // the dialog opens at once.
                if (Build.VERSION.SDK_INT >= 23) {
                    ActivityCompat.requestPermissions(this, mPermissions, 123);
                } else {
                    showShareDialog();
                }
                break;
            case R.id.empty_operate_tv:
                launchActivity(FightGroupActivity.class);
                break;
        }
    }

    /**
     * Opens the dialog for any request code and whatever the grant results are.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        showShareDialog();
    }

    /**
     * Builds a bottom sheet as wide as the screen with a 0.6 dim behind it. convertView wires each
     * button once the dialog layout is inflated, and every button dismisses the dialog after it
     * acts.
     */
    private void showShareDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_share)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, final BaseNiceDialog dialog) {
                        TextView copyUrlTv = (TextView) holder.findViewById(R.id.copy_url_tv);
                        copyUrlTv.setVisibility(View.VISIBLE);
                        // Copies the raw share code string through the text ClipboardManager, then
                        // confirms with a toast.
                        copyUrlTv.setOnClickListener(v -> {
                            ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            manager.setText(shareCodeBean.getData().getShareCode());
                            ToastUtil.show("复制成功");
                            dialog.dismiss();
                        });
                        // WeChat chat, Moments and QQ each go through shareToPlatform, each with
                        // its own SHARE_MEDIA value.
                        holder.findViewById(R.id.wechat_tv).setOnClickListener(v -> {
                            shareToPlatform(SHARE_MEDIA.WEIXIN);
                            dialog.dismiss();
                        });
                        holder.findViewById(R.id.friend_tv).setOnClickListener(v -> {
                            shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                            dialog.dismiss();
                        });
                        holder.findViewById(R.id.qq_tv).setOnClickListener(v -> {
                            shareToPlatform(SHARE_MEDIA.QQ);
                            dialog.dismiss();
                        });
                        // The close icon only dismisses the dialog.
                        holder.setOnClickListener(R.id.close_iv, v -> dialog.dismiss());
                    }
                })
                .setWidth(ScreenUtil.getScreenWidth(this))
                .setDimAmount(0.6f)
                .setAnimStyle(R.style.anim_dialog)
                .setGravity(Gravity.BOTTOM)
                .show(getSupportFragmentManager());
    }

    /**
     * Wraps the share code as a UMWeb link with a fixed title and description, then sends it to
     * the chosen platform. It does nothing if no code has loaded yet, and the outcome goes to a
     * MyShareCodeListener built with this activity.
     */
    private void shareToPlatform(SHARE_MEDIA platform) {
        if (shareCodeBean != null) {
            // The same string loaded as the image is shared as the link's URL.
            com.umeng.socialize.media.UMWeb web = new com.umeng.socialize.media.UMWeb(shareCodeBean.getData().getShareCode());
            web.setTitle("快加入示例商城与我一起拼团吧!");
            web.setDescription("好物不拼不行，名额有限，欲购从速!");
            new ShareAction(this)
                    .withMedia(web)
                    .setPlatform(platform)
                    .setCallback(new MyShareCodeListener(this))
                    .share();
        }
    }

    /**
     * Forwarding to UMShareAPI lets the Umeng SDK complete a share once the target app returns to
     * this activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The remaining view-contract callbacks are empty, so presenter messages, toasts and loading
     * states show nothing on this screen.
     */
    @Override
    public void putValue(String key, Object object) {
    }

    @Override
    public void showToast(String message) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
