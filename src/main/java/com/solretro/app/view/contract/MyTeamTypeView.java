/*
 * Single ActivityEvent-bound callback that hands a MyTeamTypeBean to the implementing activity
 * view.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.MyTeamTypeBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface MyTeamTypeView extends MvpView<ActivityEvent> {

    void showTeamTypes(MyTeamTypeBean teamTypes);
}
