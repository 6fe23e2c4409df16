/*
 * Requests withdraw records using the caller's body and routes the reply to
 * WithdrawRecordObserver.
 */
package com.solretro.app.presenter;

import com.solretro.app.api.ShopApi2;
import com.solretro.app.bean.requestbody.WithdrawRecordfRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.WithdrawRecordView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class WithdrawRecordPresenter extends BasePresenter<WithdrawRecordView> {
    private ShopApi2 model = new ShopApi2();

    public void loadWithdrawRecords(WithdrawRecordfRe body){
        // A new observer is built for each call, and the request is bound to the activity's
        // DESTROY event.
        model.getWithdrawRecords(body,getView().bindUntilEvent(ActivityEvent.DESTROY),new WithdrawRecordObserver(this));
    }
}
