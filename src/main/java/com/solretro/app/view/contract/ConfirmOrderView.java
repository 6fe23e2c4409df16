/*
 * Holds what a presenter reports to the order confirmation screen under activity events: plain
 * messages, payment details, a successful submit and a refused one.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.PayInfoBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ConfirmOrderView extends MvpView<ActivityEvent> {

    void showMessage(String message);

    /**
     * payInfo carries the payment details returned for the order.
     */
    void onPayInfo(PayInfoBean payInfo);

    /**
     * The invite code was bound.
     */
    void onSubmitSuccess(BaseBean baseBean);

    /**
     * A refused submit: the message and the server's code (2071: no delivery address).
     */
    void onFailure(String message, Object target);
}
