/*
 * Two ActivityEvent-bound callbacks that hand logistic info and its title data, as separate beans,
 * to the implementing activity view.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.LogisticInfoBean;
import com.solretro.app.bean.LogisticInfoTitleBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface LogisticInfoView extends MvpView<ActivityEvent> {

    void showLogisticInfo(LogisticInfoBean logisticInfo);

    void showLogisticTitle(LogisticInfoTitleBean logisticInfoTitle);
}
