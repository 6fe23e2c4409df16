/*
 * Shows one titled web page chosen by extra:type in the starting intent. Types 1 to 4 load fixed
 * pages: the user agreement, about us, privacy policy and withdrawal agreement. Type 5 loads
 * extra:url with an empty title, and any other type loads nothing. initViews must run before
 * initData, because initData sets the title on the toolbar built there.
 */
package com.solretro.app.view;

import android.content.Intent;

import butterknife.BindView;

import com.selvenor.base.Presenter;
import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.presenter.OrderPresenter;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.contract.SettingsView;
import com.tencent.smtt.sdk.WebView;

public class WebGeneralActivity extends BaseActivity implements SettingsView {

    @BindView(R.id.webview)
    WebView mWebview;
    private String agreementUrl = "https://h5.shop.example/h5/user/agreement.html";
    private String aboutUrl = "https://h5.shop.example/h5/user/about.html";
    private String privacyUrl = "https://h5.shop.example/h5/user/privacy.html";
    private String payUrl = "https://h5.shop.example/h5/user/pay.html";
    /**
     * Replaced by extra:url whenever an intent exists, which leaves it null if that extra is
     * absent.
     */
    private String customUrl = "";
    private int pageType;
    private TitleBar toolbar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_general;
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        toolbar = new TitleBar(this);
        toolbar.setLeftIcon(R.mipmap.ic_cd_golden_left)
                .build();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing type becomes 0, which matches no case, so the web view stays empty.
            pageType = intent.getIntExtra("extra:type", 0);
            customUrl = intent.getStringExtra("extra:url");
        }
        switch (pageType) {
            case 1:
                toolbar.setTitle("用户协议");
                mWebview.loadUrl(agreementUrl);
                break;
            case 2:
                toolbar.setTitle("关于我们");
                mWebview.loadUrl(aboutUrl);
                break;
            case 3:
                toolbar.setTitle("隐私政策");
                mWebview.loadUrl(privacyUrl);
                break;
            case 4:
                toolbar.setTitle("提现协议");
                mWebview.loadUrl(payUrl);
                break;
            case 5:
                toolbar.setTitle("");
                mWebview.loadUrl(customUrl);
                break;
        }
    }

    protected OrderPresenter newPresenter() {
        return new OrderPresenter();
    }

    @Override
    public void putValue(String key, Object value) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
