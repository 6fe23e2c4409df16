/*
 * Shows whether the account is linked to WeChat and QQ, and links or unlinks either one. initData
 * asks ThirdLoginPresenter for the status, and its callback showBindStatus stores one binding id
 * per platform, where a value above zero means bound. Tapping a row records the platform in
 * pendingPlatform, then either asks to confirm unbinding or starts the UMeng sign-in with
 * authListener. showBindRequest and showBaseResult use pendingPlatform to decide which row a bind
 * or unbind result updates. onActivityResult must forward to UMShareAPI for the sign-in result to
 * arrive.
 */
package com.solretro.app.view;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.base.Presenter;
import com.selvenor.util.ScreenUtil;
import com.selvenor.util.ToastUtil;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.ThirdBindStatusBean;
import com.solretro.app.bean.requestbody.ThirdBindBean;
import com.solretro.app.bean.requestbody.ThirdLoginRe;
import com.solretro.app.presenter.ThirdLoginPresenter;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.contract.ThirdBindView;
import com.solretro.app.widget.nicedialog.BaseNiceDialog;
import com.solretro.app.widget.nicedialog.NiceViewHolder;
import com.solretro.app.widget.nicedialog.NormalDialog;
import com.solretro.app.widget.nicedialog.ViewConvertListener;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ThirdBindActivity extends BaseActivity implements ThirdBindView {
    @BindView(R.id.wechat_bind_status_tv)
    TextView mWechatBindStatusTv;
    @BindView(R.id.qq_bind_status_tv)
    TextView mQqBindStatusTv;

    private UMShareAPI shareApi;
    private UMAuthListener authListener;
    /**
     * Binding ids from the server, where a value above zero means bound; pendingPlatform is 1 for
     * WeChat and 2 for QQ and marks the row the next result applies to.
     */
    private int wechatBindId, qqBindId,zhifuBindId, pendingPlatform;

    ThirdLoginRe loginRequest;

    String pendingToken;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_third_bind;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        new TitleBar(this).setTitle("第三方绑定")
                .setLeftVisible(true)
                .setLeftIcon(R.mipmap.arrow_golden_left)
                .build();
    }

    @Override
    protected void initData() {
        // Must be set before any row can be tapped, because onClick calls getPlatformInfo on it.
        shareApi = UMShareAPI.get(this);
        initAuthListener();
        loginRequest = new ThirdLoginRe();
        ((ThirdLoginPresenter) presenter).loadBindStatus();

    }

    private void initAuthListener() {
        // The listener receives this activity when it is built, once per initData.
        authListener = new ThirdBindAuthListener(this);
    }

    protected ThirdLoginPresenter newPresenter() {
        return new ThirdLoginPresenter();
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

    @OnClick({R.id.wechat_cl, R.id.qq_cl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wechat_cl:
                // 1：微信
                pendingPlatform = 1;
                // Already bound: confirm, then unbind by id. Not bound: fetch the platform
                // profile, whose result reaches authListener.
                if (wechatBindId > 0) {
                    showUnbindDialog(wechatBindId, "确定解除与微信账号的关联关系吗？");
                } else {
                    shareApi.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                }
                break;
            case R.id.qq_cl:
                // 2：QQ
                pendingPlatform = 2;
                if (qqBindId > 0) {
                    showUnbindDialog(qqBindId, "确定解除与QQ账号的关联关系吗？");
                } else {
                    shareApi.getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
                }
                break;
        }
    }

    /**
     * Cancel only closes the dialog; confirm sends bindId to the presenter's unbind call and then
     * closes. The width is 85% of the screen, for example 918 px on a 1080 px screen.
     */
    private void showUnbindDialog(final int bindId, String msg) {
        NormalDialog.newInstance()
                .setContent(msg)
                .setLeftButton(getString(R.string.cancel), new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setRightButton("确定解绑", new ViewConvertListener() {
                    @Override
                    protected void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        ((ThirdLoginPresenter) presenter).unbindThirdAccount(bindId);
                        dialog.dismiss();
                    }
                })
                .setWidth((int) (ScreenUtil.getScreenWidth(this) * 0.85))
                .show(getSupportFragmentManager());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes on to the UMeng SDK; this is how its sign-in screens report
        // back to authListener.
        UMShareAPI.get(ThirdBindActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showBindStatus(ThirdBindStatusBean info) {
        // Expects info.getData() to be non-null; the third id is stored, but no row shows it.
        wechatBindId = info.getData().getWxId();
        qqBindId = info.getData().getQqId();
        zhifuBindId = info.getData().getZfId();
        if (wechatBindId > 0) {
            mWechatBindStatusTv.setText("已绑定");
        } else {
            mWechatBindStatusTv.setText("未绑定");
        }
        if (qqBindId > 0) {
            mQqBindStatusTv.setText("已绑定");
        } else {
            mQqBindStatusTv.setText("未绑定");
        }

    }

    @Override
    public void showBindRequest(ThirdBindBean bean) {
        // The result carries no platform, so the pendingPlatform set by the last tap decides which
        // id and label are updated.
        if (pendingPlatform == 1) {
            wechatBindId = bean.getData().getId();
            mWechatBindStatusTv.setText("已绑定");
        } else if (pendingPlatform == 2) {
            qqBindId = bean.getData().getId();
            mQqBindStatusTv.setText("已绑定");
        }
    }

    @Override
    public void showBaseResult(BaseBean baseBean) {
        // Treated as an unbind result: it resets the last tapped platform's id to 0, so the next
        // tap on that row starts binding again.
        if (pendingPlatform == 1) {
            wechatBindId = 0;
            mWechatBindStatusTv.setText("未绑定");
        } else if (pendingPlatform == 2) {
            qqBindId = 0;
            mQqBindStatusTv.setText("未绑定");
        }
    }


}
