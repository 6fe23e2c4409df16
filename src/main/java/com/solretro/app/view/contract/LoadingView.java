/*
 * Declares no methods of its own, only those inherited from MvpView, bound to ActivityEvent.
 */
package com.solretro.app.view.contract;

import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface LoadingView extends MvpView<ActivityEvent> {

}
