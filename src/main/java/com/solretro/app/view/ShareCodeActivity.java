/*
 * Screen that shows the user's share code as an image, or an empty-state panel inviting a group
 * order when no code exists. initData asks the ShareCodePresenter to load the code, and the result
 * arrives in showShareCode, which chooses between the two displays. The empty panel's button posts
 * a cart-tab event and opens MainActivity.
 */
package com.solretro.app.view;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.bean.MyShareCodeBean;
import com.solretro.app.bean.rxbus.MainTabRx;
import com.solretro.app.presenter.ShareCodePresenter;
import com.solretro.app.util.RxBus;
import com.solretro.app.util.TitleBar;
import com.solretro.app.util.glide.ImageLoader;
import com.solretro.app.view.contract.MyShareCodeView;

/**
 * 分享码
 */
public class ShareCodeActivity extends BaseActivity implements MyShareCodeView {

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

    @Override
    protected BasePresenter createPresenter() {
        // The presenter field is expected to hold this return value, which is why initData can
        // cast it to ShareCodePresenter.
        return newPresenter();
    }

    @Override
    protected void initTitleBar() {
        new TitleBar(this)
                .setLeftImage(R.mipmap.ic_gray_left)
                .setTitle("分享码")
                .setTitleColor(getResources().getColor(R.color.black_txt))
                .build();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_code;
    }

    @Override
    protected void initData() {
        ((ShareCodePresenter) presenter).loadShareCode();
    }

    @OnClick({R.id.empty_operate_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.empty_operate_tv:
                // Posted on the shared RxBus before MainActivity is opened, carrying
                // MainActivity.CART_TAB as the tab to select.
                RxBus.getDefault().post(new MainTabRx(MainActivity.CART_TAB));
                openActivity(MainActivity.class);
                break;
        }

    }

    /**
     * Declared to return ShareCodePresenter, so any override must also return one and the cast in
     * initData stays valid.
     */
    protected ShareCodePresenter newPresenter() {
        return new ShareCodePresenter();
    }

    public void onError(String stringError, Object o) {

    }

    @Override
    public void showShareCode(MyShareCodeBean shareCode) {
        // A null and an empty share code string both count as no code, since TextUtils.isEmpty
        // treats them alike.
        if (TextUtils.isEmpty(shareCode.getData().getShareCode())) {
            mEmptyGeneralCl.setVisibility(View.VISIBLE);
            mEmptyStatusIv.setImageResource(R.mipmap.empty_ts_undata);
            mEmptyContentTv.setText("快去拼团下单，加入小满创业分享吧~");
            mEmptyOperateTv.setText("去拼团");
        } else {
            // The panel is hidden explicitly so a later non-empty result replaces an earlier empty
            // state.
            mEmptyGeneralCl.setVisibility(View.GONE);
            // The share code string serves directly as the image source, with a light grey colour
            // resource passed to the loader alongside the view.
            ImageLoader.load(shareCode.getData().getShareCode(), mShareCodeIv, R.color.gray_f3f3f3);
        }
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void hideLoading() {

    }

    public void dismissLoading() {

    }
}
