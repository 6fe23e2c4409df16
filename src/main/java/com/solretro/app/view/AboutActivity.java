/*
 * Shows an about screen with a title bar, a version line and three text rows. Each row opens
 * WebGeneralActivity with an integer "extra:type": 2 for the about row, 1 for the agreement row
 * and 3 for the privacy row. The extras bundle that onClick fills is created in initData. The
 * BaseView callbacks are all left empty.
 */
package com.solretro.app.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selvenor.base.Presenter;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.presenter.GoodsPresenter;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.contract.BaseView;

public class AboutActivity extends BaseActivity implements BaseView {

    @BindView(R.id.version_tv)
    TextView mVersionTv;
    /**
     * One bundle is shared by all three rows, and each click overwrites the same "extra:type" key
     * before launching.
     */
    private Bundle extras;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * The presenter is a GoodsPresenter, but this screen calls none of its methods.
     */
    protected GoodsPresenter newPresenter() {
        return new GoodsPresenter();
    }

    @Override
    protected void initViews() {
        new TitleBar(this)
                .setTitle(getString(R.string.about_us))
                .setShowDivider(true)
                .setLeftImage(R.mipmap.arrow_golden_left)
                .build();
    }

    @Override
    protected void initData() {
        extras = new Bundle();
        // The version is a fixed literal formatted into the about_version string resource, not a
        // value read at runtime.
        mVersionTv.setText(getString(R.string.about_version, "2.0.1"));
    }

    @OnClick({R.id.about_tv, R.id.agreement_tv, R.id.privacy_tv})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.about_tv:
                extras.putInt("extra:type", 2);
                launchActivity(WebGeneralActivity.class, extras);
                break;

            case R.id.agreement_tv:
                extras.putInt("extra:type", 1);
                launchActivity(WebGeneralActivity.class, extras);
                break;

            case R.id.privacy_tv:
                extras.putInt("extra:type", 3);
                launchActivity(WebGeneralActivity.class, extras);
                break;
        }
    }

    /**
     * The loading and toast callbacks do nothing, so this screen shows no presenter-driven loading
     * or messages.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void putValue(String type, Object data) {

    }
}
