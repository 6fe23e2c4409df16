/*
 * Receives the outcome of a payment on the exchange confirmation screen, under activity events:
 * the server reply on success, or a message and code on refusal.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ExchangeConfirmView extends MvpView<ActivityEvent> {

    void onPaySuccess(BaseBean baseBean);

    /**
     * A refused payment: the message and the server's code (2089: wrong pay password).
     */
    void onError(String message, Object errCode);
}
