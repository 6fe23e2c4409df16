/*
 * Two FragmentEvent-bound callbacks that hand a UserDataBean and an OrderCountBean, as separate
 * beans, to the implementing fragment view.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.OrderCountBean;
import com.solretro.app.bean.UserDataBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * 注意父类，可控制生命周期
 */
public interface UserCenterView extends MvpView<FragmentEvent> {

    void showUserData(UserDataBean userData);

    void showOrderCount(OrderCountBean orderCount);
}
