/*
 * Screen with a title bar that has a back arrow and the title "退款申请". It loads no data, and every
 * view-contract callback is left empty.
 */
package com.solretro.app.view;

import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.presenter.EmptyPresenter3;
import com.solretro.app.util.TitleBar;
import com.solretro.app.view.contract.AddressEditView;

public class RefundPSActivity extends BaseActivity<EmptyPresenter3> implements AddressEditView {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_ps;
    }

    @Override
    protected void initViews() {
        // The builder applies the left arrow image and title to this activity only when build is
        // called.
        TitleBar titleBar = new TitleBar(this);
         titleBar.setLeftImage(R.mipmap.arrow_golden_left)
                .setTitle("退款申请")
                .build();
    }

    @Override
    protected void initData() {

    }

    /**
     * EmptyPresenter3 is created here, but none of its methods are called in this class.
     */
    @Override
    protected EmptyPresenter3 newPresenter() {
        return new EmptyPresenter3();
    }

    @Override
    public void putValue(String data, Object obj) {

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
