/*
 * Single callback, bound to ActivityEvent through MvpView, that hands an AfterSaleBean to the
 * implementing activity view.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.AfterSaleBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface AfterSaleView extends MvpView<ActivityEvent> {

    void showAfterSale(AfterSaleBean afterSale);
}
