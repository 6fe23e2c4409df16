/*
 * Gives the host of the order list tabs a single callback, onEvent, with a tag string and an
 * untyped payload.
 */
package com.solretro.app.view.contract;

import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * The host screen of the order list tabs, MyOrderActivity.
 */
public interface MyOrderView2 extends MvpView<ActivityEvent> {

    void onEvent(String tag, Object o);
}
