/*
 * Holds the callbacks a presenter uses for a password reset under activity events: the reply to
 * the code request, countdown ticks, the reset result, and failures.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * Reset a forgotten password with an SMS code.
 */
public interface ForgetPwdView extends MvpView<ActivityEvent> {

    /**
     * bean is the server's reply to the code request, typed only as BaseBean.
     */
    void onCodeSent(BaseBean bean);

    /**
     * The countdown of the send-code button: disabled with the seconds left, enabled again at
     * the end.
     */
    void updateVerifyButton(Boolean enabled, String text);

    void onResetSuccess(BaseBean bean);

    /**
     * A failed request: the server's message and its reply (null when it did not answer).
     */
    void onError(String message, Object response);
}
