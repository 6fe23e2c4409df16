package com.solretro.app.presenter;

import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.SettingsView;

/**
 * Declares no requests of its own and only ties BasePresenter to SettingsView.
 */
public class OrderPresenter extends BasePresenter<SettingsView> {

}
