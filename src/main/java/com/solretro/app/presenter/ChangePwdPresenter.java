/*
 * Builds on SmsCodePresenter: sendCode sends the SMS code, and the overrides at the end route
 * code-sent, error and countdown events to ChangePwdView. changePassword posts only the code and
 * password as a request body, bound to activity destroy. passwordAgain is used only by checkForm.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;
import android.text.TextUtils;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.view.contract.ChangePwdView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes the logged-in user's password: an SMS code (type "3") goes to the user's phone, and the
 * code with the new password changes it. The server knows the user by the token.
 */
public class ChangePwdPresenter extends SmsCodePresenter<ChangePwdView> {

    public void sendVerifyCode(String phone) {
        if (TextUtils.isEmpty(phone)) {
            // An empty or null phone stops here with a toast, and no request is made.
            if (isViewAttached()) getView().showToast("手机号不能为空！");
            return;
        }
        sendCode(phone, "3");
    }

    public void changePassword(String password, String passwordAgain, String code) {
        // When checkForm rejects the input, nothing is sent and no loading state starts.
        if (!checkForm(code, password, passwordAgain)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("password", password);
        model.changePwd(toRequestBody(map), getView().bindUntilEvent(ActivityEvent.DESTROY), new BaseObserver<BaseBean>() {
            @Override
            public void onStart(Disposable d) {
                getView().onLoadStart();
            }

            @Override
            public void onSuccess(BaseBean bean) {
                // The server message is toasted first, then the view gets the whole bean.
                getView().showToast(bean.getMsg());
                getView().onPasswordChanged(bean);
            }

            @Override
            public void onError(String message, Object response) {
                // The view gets onDataEvent with the raw response before the message is toasted.
                onRequestError(message, response);
                getView().showToast(message);
            }

            @Override
            protected void onFinish() {
                // Unlike the other callbacks here, this one checks isViewAttached before touching
                // the view.
                if (isViewAttached()) getView().onLoadFinished();
            }
        });
    }

    @Override
    Object destroyEvent() {
        return ActivityEvent.DESTROY;
    }

    @Override
    void onCodeSent(BaseBean bean) {
        getView().onVerifyCodeSent(bean);
    }

    @Override
    void onRequestError(String message, Object response) {
        getView().onDataEvent(message, response);
    }

    @Override
    void showCountDown(Boolean enabled, String text) {
        getView().onCountDown(enabled, text);
    }
}
