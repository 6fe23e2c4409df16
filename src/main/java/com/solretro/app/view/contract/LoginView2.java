/*
 * Activity-bound login view contract. A presenter delivers third-party and regular login
 * responses, a success flag with an error message, and generic base results.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.LoginBean;
import com.solretro.app.bean.ThirdLoginBean;
import com.solretro.app.view.contract.base.MvpView;

public interface LoginView2 extends MvpView<com.trello.rxlifecycle2.android.ActivityEvent> {
    void showThirdLogin(ThirdLoginBean thirdLoginBean);

    void showLogin(LoginBean loginBean);

    void showLoginResult(Boolean isSuccess, String error);

    void onBaseResult(BaseBean baseBean);
}
