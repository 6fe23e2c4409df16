/*
 * Single ActivityEvent-bound callback that hands a MyShareCodeBean to the implementing activity
 * view.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.MyShareCodeBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface MyShareCodeView extends MvpView<ActivityEvent> {

    void showShareCode(MyShareCodeBean shareCode);
}
