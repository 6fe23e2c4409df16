/*
 * Holds the callbacks a presenter uses to report a password change to a view tied to activity
 * events: start and end of loading, the reply to the code request, countdown ticks, and the result
 * of the change.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * Change the password of the logged-in user with an SMS code.
 */
public interface ChangePwdView extends MvpView<ActivityEvent> {

    void onLoadStart();

    void onLoadFinished();

    /**
     * bean is the server's reply to the code request, typed only as BaseBean.
     */
    void onVerifyCodeSent(BaseBean bean);

    /**
     * The countdown of the send-code button: disabled with the seconds left, enabled again at
     * the end.
     */
    void onCountDown(Boolean enabled, String text);

    void onPasswordChanged(BaseBean bean);

    /**
     * A failed request: the server's message and its reply (null when it did not answer).
     */
    void onDataEvent(String message, Object response);
}
