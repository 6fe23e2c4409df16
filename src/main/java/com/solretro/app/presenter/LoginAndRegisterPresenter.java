package com.solretro.app.presenter;

import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.LoginAndRegisterView;

/**
 * Makes no requests: the login and register pages it hosts have their own presenters.
 */
public class LoginAndRegisterPresenter extends BasePresenter<LoginAndRegisterView> {
}
