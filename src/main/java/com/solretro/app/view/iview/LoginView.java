/*
 * Callbacks a presenter calls on the login fragment once a login request ends. MvpView is typed
 * with rxlifecycle's FragmentEvent, the fragment lifecycle events.
 */
package com.solretro.app.view.iview;

import com.solretro.app.bean.LoginBean;
import com.solretro.app.bean.ThirdLoginBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * Login by phone and password, or by a third-party account, in a fragment: the same contract as
 * LoginView2, with the fragment's lifecycle and the names the login page gives its callbacks.
 */
public interface LoginView extends MvpView<FragmentEvent> {

    /**
     * Shows text to the user without touching the login state.
     */
    void showMessage(String message);

    void onLoginSuccess(LoginBean data);

    /**
     * The third-party path reports its own bean type, separate from phone-and-password login.
     */
    void onThirdLoginSuccess(ThirdLoginBean data);

    /**
     * A failed request: the server's message and its reply (null when it did not answer).
     */
    void onResult(String message, Object response);
}
