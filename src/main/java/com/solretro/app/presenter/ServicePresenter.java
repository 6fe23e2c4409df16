/*
 * Declares a presenter typed to the HomeView contract, adding no members beyond those inherited
 * from BasePresenter.
 */
package com.solretro.app.presenter;

import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.HomeView;

public class ServicePresenter extends BasePresenter<HomeView> {
}
