/*
 * Declares a presenter bound to CouponView that adds nothing to what BasePresenter provides.
 */
package com.solretro.app.presenter;

import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.CouponView;

public class MyOrderPresenter extends BasePresenter<CouponView> {
}
