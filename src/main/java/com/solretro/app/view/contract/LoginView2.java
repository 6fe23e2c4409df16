package com.solretro.app.view.contract;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.LoginBean;
import com.solretro.app.bean.ThirdLoginBean;
import com.solretro.app.view.contract.base.MvpView;

public interface LoginView2 extends MvpView<com.trello.rxlifecycle2.a.a_2> {
    void showThirdLogin(ThirdLoginBean thirdLoginBean);

    void showLogin(LoginBean loginBean);

    void showLoginResult(Boolean isSuccess, String error);

    void onBaseResult(BaseBean baseBean);
}
