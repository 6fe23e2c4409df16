/*
 * Single ActivityEvent-bound callback that hands a MyIntegralBean to the implementing activity
 * view.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.MyIntegralBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface MyIntegralView extends MvpView<ActivityEvent> {

    void showMyIntegral(MyIntegralBean myIntegral);
}
