/*
 * Fragment-bound view contract that receives logistics information from a presenter.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.LogisticInfoBean;
import com.solretro.app.view.contract.base.MvpView;

public interface LogisticsView extends MvpView<com.trello.rxlifecycle2.android.FragmentEvent> {
    void showLogisticInfo(LogisticInfoBean logisticInfoBean);
}
