/*
 * Holds the callbacks a presenter uses on the shop screen, tied to activity lifecycle events:
 * start and end of loading, the shop data, keyboard hiding, and keyed events.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.ShopDetBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * The shop page of the older screens: one page of the shop's header and goods per callback.
 */
public interface BusinessDetailView extends MvpView<ActivityEvent> {

    void showBusinessDetail(ShopDetBean bean);

    void onLoadStart();

    void onLoadFinished();

    void hideKeyboard();

    void onDataEvent(String key, Object value);
}
