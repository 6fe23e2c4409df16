/*
 * Declares a SettingView presenter that adds nothing to BasePresenter.
 */
package com.solretro.app.presenter;

import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.SettingView;

public class GoodsPresenter2 extends BasePresenter<SettingView> {
}
