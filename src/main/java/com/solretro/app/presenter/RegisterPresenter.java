/*
 * Drives password registration on top of SmsCodePresenter. sendVerifyCode requests the code,
 * register validates and submits, and the overrides route the shared code-sending callbacks to
 * RegisterView. register's request ends on the fragment's DESTROY event.
 */
package com.solretro.app.presenter;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.RegisterBean;
import com.solretro.app.view.contract.RegisterView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers with a password: an SMS code (type "1") goes to the phone, and the code with the user
 * name and the password registers the account and logs it in.
 */
public class RegisterPresenter extends SmsCodePresenter<RegisterView> {

    public void sendVerifyCode(String phone) {
        if (checkPhone(phone)) {
            sendCode(phone, "1");
        }
    }

    public void register(String username, String phone, String code, String password, String passwordAgain) {
        // passwordAgain is only handed to checkForm and is never sent. username gets no local
        // check and goes out under the key userName.
        if (!checkPhone(phone) || !checkForm(code, password, passwordAgain)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userName", username);
        map.put("phone", phone);
        map.put("code", code);
        map.put("password", password);
        model.registerPwd(toRequestBody(map), getView().bindUntilEvent(FragmentEvent.DESTROY), new BaseObserver<RegisterBean>() {
            @Override
            public void onSuccess(RegisterBean bean) {
                getView().onRegisterSuccess(bean);
            }

            @Override
            public void onError(String message, Object response) {
                // A failure reaches the view twice: through onRequestError, which here is
                // onMessage with the response, then as a toast.
                onRequestError(message, response);
                getView().showToast(message);
            }
        });
    }

    @Override
    Object destroyEvent() {
        // This is the fragment event, matching register's own binding; ForgetPwdPresenter returns
        // the activity event instead.
        return FragmentEvent.DESTROY;
    }

    @Override
    void onCodeSent(BaseBean bean) {
        getView().onVerifySent(bean);
    }

    @Override
    void onRequestError(String message, Object response) {
        getView().onMessage(message, response);
    }

    @Override
    void showCountDown(Boolean enabled, String text) {
        getView().updateVerifyButton(enabled, text);
    }
}
