/*
 * Single ActivityEvent-bound callback that hands a WithdrawRecordBean to the implementing activity
 * view.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.WithdrawRecordBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface WithdrawRecordView extends MvpView<ActivityEvent> {

    void showWithdrawRecords(WithdrawRecordBean withdrawRecords);
}
