/*
 * Receives results for the full popular-rush list under activity events: a loaded page, keyed
 * events, or an error text.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.PopularRushMoreBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * The full popular-rush list: one page of goods per onListLoaded.
 */
public interface PopularRushMoreView extends MvpView<ActivityEvent> {

    void onListLoaded(PopularRushMoreBean bean);

    void onDataEvent(String event, Object data);

    void showError(String message);
}
