/*
 * Single callback, bound to ActivityEvent through MvpView, that passes a CheckAfterSaleBean to the
 * implementing activity view.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.CheckAfterSaleBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface CheckAfterSaleView extends MvpView<ActivityEvent> {
    void showCheckAfterSale(CheckAfterSaleBean checkAfterSale);
}
