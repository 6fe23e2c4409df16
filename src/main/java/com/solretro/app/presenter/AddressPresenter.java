/*
 * Ties AddressView to BasePresenter and adds no requests or state of its own.
 */
package com.solretro.app.presenter;

import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.AddressView;

public class AddressPresenter extends BasePresenter<AddressView> {

}
