/*
 * Receives results for the full preferred-brand list under activity events: a loaded page, keyed
 * events, or an error text.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.PreferBrandMoreBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * The full preferred-brand list: one page of shops per onListLoaded.
 */
public interface PreferBrandMoreView extends MvpView<ActivityEvent> {

    void onListLoaded(PreferBrandMoreBean bean);

    void onDataEvent(String event, Object data);

    void showError(String message);
}
