/*
 * Base contract that every view contract here extends, directly or through MvpResultView. It adds
 * loading, toast, key-value and session-state callbacks to the library MvpView, with E as the
 * lifecycle event type.
 */
package com.solretro.app.view.contract.base;

import com.solretro.app.c.SessionError;

public interface MvpView<E> extends  com.selvenor.base.MvpView<E>{
    void showLoading();

    void hideLoading();

    void showToast(String message);

    void putValue(String key, Object value);

    void onStateChanged(SessionError sessionError, String state, Object object);
}
