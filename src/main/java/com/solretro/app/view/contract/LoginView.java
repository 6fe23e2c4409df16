/*
 * Activity-scoped login callbacks that deliver a LoginBean, a Boolean with a message, and a
 * generic BaseBean result.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.LoginBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * 视图的生命周期与activity一致
 */
public interface LoginView extends MvpView<ActivityEvent> {

    void showLogin(LoginBean login);

    /**
     * The boxed Boolean parameter can arrive as null, not just true or false.
     */
    void showBooleanResult(Boolean login,String message);

    void showBaseResult(BaseBean baseBean);
}
