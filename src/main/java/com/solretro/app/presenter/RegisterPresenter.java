package com.solretro.app.presenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.text.TextUtils;

import com.solretro.app.api.LoginApi;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.RegisterBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.RegisterView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Registers with a password: an SMS code (type "1") goes to the phone, and the code with the user
 * name and the password registers the account and logs it in.
 */
public class RegisterPresenter extends BasePresenter<RegisterView> {

    private LoginApi model = new LoginApi();
    long countdownSeconds = 60;

    public void sendVerifyCode(String phone) {
        if (!checkPhone(phone)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", "1");
        model.sendVerifyCode(toRequestBody(map), getView().bindUntilEvent(FragmentEvent.DESTROY), new BaseObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                getView().onVerifySent(bean);
                getView().showToast(bean.getMsg());
            }

            @Override
            public void onError(String message, Object response) {
                getView().onMessage(message, response);
                getView().showToast(message);
            }
        });
    }

    public void startCountDown() {
        Observable.interval(1L, 1L, TimeUnit.SECONDS)
                .take(countdownSeconds)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getView().bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (isViewAttached()) getView().updateVerifyButton(false, countdownSeconds + "S");
                    }

                    @Override
                    public void onNext(Long tick) {
                        if (isViewAttached()) getView().updateVerifyButton(false, countdownSeconds - tick - 1 + "S");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            getView().updateVerifyButton(true, "发送");
                            getView().showToast("获取验证码失败，请重新获取！");
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (isViewAttached()) getView().updateVerifyButton(true, "发送");
                    }
                });
    }

    public void register(String username, String phone, String code, String password, String passwordAgain) {
        if (!checkPhone(phone)) {
            return;
        }
        if (TextUtils.isEmpty(code)) {
            if (isViewAttached()) getView().showToast("验证码不能为空！");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            if (isViewAttached()) getView().showToast("密码不能为空！");
            return;
        }
        if (!password.equals(passwordAgain)) {
            if (isViewAttached()) getView().showToast("两次输入的密码不一致！");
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
                getView().onMessage(message, response);
                getView().showToast(message);
            }
        });
    }

    private boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            if (isViewAttached()) getView().showToast("手机号不能为空！");
            return false;
        }
        if (!(phone.length() == 11 && phone.substring(0, 1).equals("1"))) {
            if (isViewAttached()) getView().showToast("手机号格式错误！");
            return false;
        }
        return true;
    }
}
