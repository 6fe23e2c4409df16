/*
 * Holds the callbacks a presenter uses for registration under fragment events: the reply to the
 * code request, countdown ticks, the success reply, failures, and the invisible and retry states.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.RegisterBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * Register with phone, SMS code and password.
 */
public interface RegisterView extends MvpView<FragmentEvent> {

    /**
     * A failed request: the server's message and its reply (null when it did not answer).
     */
    void onMessage(String message, Object response);

    void onInvisible();

    void onRetry();

    void onVerifySent(BaseBean bean);

    /**
     * The countdown of the send-code button: disabled with the seconds left, enabled again at
     * the end.
     */
    void updateVerifyButton(Boolean enabled, String text);

    /**
     * Success comes back as a RegisterBean, not the plain BaseBean of the code request.
     */
    void onRegisterSuccess(RegisterBean bean);
}
