/*
 * Activity-scoped callbacks that deliver a Boolean with a message and two BaseBean results; the
 * two BaseBean methods differ only by name.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * 视图的生命周期与activity一致
 */
public interface ModifyPasswordView extends MvpView<ActivityEvent> {

    void showBaseResult(BaseBean baseResult);

    void showBooleanResult(Boolean b, String message);

    void showSecondResult(BaseBean baseResult);
}
