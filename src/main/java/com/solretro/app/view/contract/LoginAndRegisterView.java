/*
 * Gives the host screen a single callback, onEvent, with a tag string and an untyped payload.
 */
package com.solretro.app.view.contract;

import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * The host of the login and register pages.
 */
public interface LoginAndRegisterView extends MvpView<ActivityEvent> {

    void onEvent(String tag, Object o);
}
