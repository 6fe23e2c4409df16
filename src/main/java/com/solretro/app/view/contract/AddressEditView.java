package com.solretro.app.view.contract;

import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * 视图的生命周期与activity一致
 */
public interface AddressEditView extends MvpView<ActivityEvent> {

}
