/*
 * Single ActivityEvent-bound callback that hands a WithdrawDetailBean to the implementing activity
 * view.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.WithdrawDetailBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface WithdrawDetailView extends MvpView<ActivityEvent> {

    void showWithdrawDetail(WithdrawDetailBean withdrawDetail);
}
