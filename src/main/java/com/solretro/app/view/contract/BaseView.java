package com.solretro.app.view.contract;

import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * 无任何数据回传
 */
public interface BaseView extends MvpView<ActivityEvent> {

}
