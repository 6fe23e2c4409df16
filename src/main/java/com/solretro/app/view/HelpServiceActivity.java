/*
 * Shows the help-service layout with an address presenter; every view callback and both init hooks
 * are empty, so the screen loads no data and reacts to no presenter result.
 */
package com.solretro.app.view;

import com.solretro.app.R;
import com.solretro.app.base.BaseActivity;
import com.solretro.app.presenter.AddressPresenter;
import com.solretro.app.view.contract.AddressView;

public class HelpServiceActivity extends BaseActivity<AddressPresenter> implements AddressView {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_service;
    }

    @Override
    protected AddressPresenter createPresenter() {
        return new AddressPresenter();
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void putValue(String key, Object data) {

    }
}
