/*
 * Ties ProfileView to BasePresenter and adds no requests or state.
 */
package com.solretro.app.presenter;

import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.ProfileView;

public class RefundPresenter extends BasePresenter<ProfileView> {

}
