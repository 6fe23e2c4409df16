/*
 * View contract bound to activity lifecycle events that adds nothing to MvpView.
 */
package com.solretro.app.view.contract;

import com.solretro.app.view.contract.base.MvpView;

public interface AddressView extends MvpView<com.trello.rxlifecycle2.android.ActivityEvent> {
}
