package com.solretro.app.presenter;

import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.AddressEditView;

/**
 * 空白Presenter
 */
public class EmptyPresenter3 extends BasePresenter<AddressEditView> {
}
