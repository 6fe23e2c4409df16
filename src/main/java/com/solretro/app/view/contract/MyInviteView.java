/*
 * Single ActivityEvent-bound callback that hands a MyInviteBean, in a parameter named myTeam, to
 * the view.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.MyInviteBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface MyInviteView extends MvpView<ActivityEvent> {

    void showMyInvite(MyInviteBean myTeam);
}
