/*
 * Activity-scoped callbacks: one hands a MyAddressBean to the view, and refreshAddress takes no
 * arguments at all.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.MyAddressBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface MyAddressView extends MvpView<ActivityEvent> {
    void refreshAddress();

    void showMyAddress(MyAddressBean myAddress);
}
