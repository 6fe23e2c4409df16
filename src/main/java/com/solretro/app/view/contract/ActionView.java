package com.solretro.app.view.contract;

import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * No callback here takes data. showSaveResult and showUpdateResult only signal a state change.
 */
public interface ActionView extends MvpView<ActivityEvent> {

    void showDeleteResult();

    void showSaveResult();

    void showUpdateResult();
}
