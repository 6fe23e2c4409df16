/*
 * Checks the login fields locally, then calls LoginApi and reports to LoginView through anonymous
 * BaseObservers bound to the fragment's DESTROY event. Both login routes share one error path:
 * onResult gets the message and raw response, then showMessage shows the message.
 */
package com.solretro.app.presenter;

import android.text.TextUtils;

import com.solretro.app.api.LoginApi;
import com.solretro.app.bean.LoginBean;
import com.solretro.app.bean.ThirdLoginBean;
import com.solretro.app.bean.requestbody.ThirdLoginRe;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.iview.LoginView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Login by phone and password, or by a third-party account, for a fragment. LoginPresenter does the
 * same for LoginActivity, whose login is by SMS code.
 */
public class PwdLoginPresenter extends BasePresenter<LoginView> {

    private LoginApi model = new LoginApi();

    public void login(String phone, String password) {
        if (TextUtils.isEmpty(phone)) {
            // The isViewAttached guard means a validation failure with no view attached just
            // returns without showing anything.
            if (isViewAttached()) getView().showMessage("手机号不能为空！");
            return;
        }
        // Only the length and the first character are checked. For example, a 10-character entry,
        // or 11 characters starting with "2", stops here. Eleven characters starting with "1"
        // pass, even if some are not digits.
        if (!(phone.length() == 11 && phone.substring(0, 1).equals("1"))) {
            if (isViewAttached()) getView().showMessage("手机号格式错误！");
            return;
        }
        // The password is only checked for emptiness, and it goes into the body as typed.
        if (TextUtils.isEmpty(password)) {
            if (isViewAttached()) getView().showMessage("密码不能为空！");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        // A successful login hands the whole LoginBean to onLoginSuccess.
        model.pwdLogin(toRequestBody(map), getView().bindUntilEvent(FragmentEvent.DESTROY), new BaseObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean bean) {
                getView().onLoginSuccess(bean);
            }

            @Override
            public void onError(String message, Object response) {
                // onResult runs before showMessage, so the view sees the raw response before the
                // message is shown.
                getView().onResult(message, response);
                getView().showMessage(message);
            }
        });
    }

    /**
     * re is forwarded without any local checks.
     */
    public void thirdLogin(ThirdLoginRe re) {
        model.thirdPartyLogin(re, getView().bindUntilEvent(FragmentEvent.DESTROY), new BaseObserver<ThirdLoginBean>() {
            @Override
            public void onSuccess(ThirdLoginBean bean) {
                getView().onThirdLoginSuccess(bean);
            }

            @Override
            public void onError(String message, Object response) {
                getView().onResult(message, response);
                getView().showMessage(message);
            }
        });
    }
}
