/*
 * Drives the forgot-password activity on top of SmsCodePresenter. The two public methods validate
 * input with its checkPhone and checkForm and send through its model field. The four overrides
 * route its shared callbacks to ForgetPwdView. sendVerifyCode comes first so the user has a code
 * to enter into resetPwd.
 */
package com.solretro.app.presenter;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.view.contract.ForgetPwdView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Resets a forgotten password: an SMS code (type "2") goes to the phone, and the code with the new
 * password resets it.
 */
public class ForgetPwdPresenter extends SmsCodePresenter<ForgetPwdView> {

    public void sendVerifyCode(String phone) {
        if (checkPhone(phone)) {
            sendCode(phone, "2");
        }
    }

    public void resetPwd(String phone, String code, String password) {
        // The phone is checked first. checkForm gets null where RegisterPresenter passes the
        // repeated password, because resetPwd takes no second password.
        if (!checkPhone(phone) || !checkForm(code, password, null)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        // The new password goes into the body as typed, with no hashing step here.
        map.put("password", password);
        model.forgetPwd(toRequestBody(map), getView().bindUntilEvent(ActivityEvent.DESTROY), new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                getView().showToast(bean.getMsg());
                getView().onResetSuccess(bean);
            }

            @Override
            public void onError(String message, Object response) {
                // A failure reaches the view twice: first through onRequestError, which here is
                // the view's onError with the response, then as a toast of the message.
                onRequestError(message, response);
                getView().showToast(message);
            }
        });
    }

    @Override
    Object destroyEvent() {
        // This is the activity event, matching resetPwd's own binding; RegisterPresenter, whose
        // requests bind to a fragment, returns FragmentEvent.DESTROY instead.
        return ActivityEvent.DESTROY;
    }

    @Override
    void onCodeSent(BaseBean bean) {
        getView().onCodeSent(bean);
    }

    @Override
    void onRequestError(String message, Object response) {
        getView().onError(message, response);
    }

    @Override
    void showCountDown(Boolean enabled, String text) {
        getView().updateVerifyButton(enabled, text);
    }
}
