/*
 * Single ActivityEvent-bound callback that hands an InitializeBean to the implementing activity
 * view.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.InitializeBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface InitializeView extends MvpView<ActivityEvent> {

    void showInitialize(InitializeBean initialize);
}
