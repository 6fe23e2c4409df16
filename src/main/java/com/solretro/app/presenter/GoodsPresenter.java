/*
 * Presenter typed to the generic BaseView that declares no requests of its own.
 */
package com.solretro.app.presenter;

import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.BaseView;

public class GoodsPresenter extends BasePresenter<BaseView> {
}
