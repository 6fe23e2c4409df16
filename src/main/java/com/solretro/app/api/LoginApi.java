/*
 * Sends the account requests: verification codes, code, password and third-party login, account
 * binding, and setting, resetting and changing the password. Every method builds ApiService from
 * HttpClient's Retrofit and composes the caller's LifecycleTransformer, so the request stops with
 * the screen's lifecycle. It subscribes on the io scheduler and observes on the main thread, so
 * the BaseObserver may touch views. The request data arrives either as a ready RequestBody or as a
 * request bean.
 */
package com.solretro.app.api;

import com.selvenor.net.BaseObserver;
import com.selvenor.net.HttpClient;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.LoginBean;
import com.solretro.app.bean.ThirdLoginBean;
import com.solretro.app.bean.requestbody.BindAccountRe;
import com.solretro.app.bean.requestbody.ThirdLoginRe;
import com.solretro.app.c.ApiService;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class LoginApi {

    /**
     * 发送验证码
     */
    public void sendVerifyCode(RequestBody body, LifecycleTransformer<BaseBean> provider, BaseObserver<BaseBean> observer) {
        // Uses ApiService.getPhoneCode, the same endpoint as sendSmsCode, so the two methods send
        // identical requests for the same body.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getPhoneCode(body)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 登录
     */
    public void login(RequestBody body, LifecycleTransformer<LoginBean> provider, BaseObserver<LoginBean> observer) {
        // Goes through ApiService.register, not a method named login, and delivers a LoginBean;
        // because observeOn comes last in the chain, the observer's callbacks run on the main
        // thread.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .register(body)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 绑定账号
     */
    public void bindAccount(BindAccountRe request, LifecycleTransformer<LoginBean> provider, BaseObserver<LoginBean> observer) {
        // Sends the BindAccountRe bean and, like login, answers with a LoginBean.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .bindAccount(request)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 发送短信验证码
     */
    public void sendSmsCode(RequestBody body, LifecycleTransformer<BaseBean> provider, BaseObserver<BaseBean> observer) {
        // Identical to sendVerifyCode apart from its name.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getPhoneCode(body)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 第三方登录
     */
    public void thirdPartyLogin(ThirdLoginRe request, LifecycleTransformer<ThirdLoginBean> provider, BaseObserver<ThirdLoginBean> observer) {
        // The only call here whose answer is a ThirdLoginBean rather than a LoginBean or a
        // BaseBean.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .thirdLogin(request)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 密码登录
     */
    public void pwdLogin(RequestBody body, LifecycleTransformer<LoginBean> provider, BaseObserver<LoginBean> observer) {
        // Password login through ApiService.pwdLogin; the result type matches login, so one
        // observer type serves both.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .pwdLogin(body)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 注册（设置登录密码）
     */
    public void registerPwd(RequestBody body, LifecycleTransformer<com.solretro.app.bean.RegisterBean> provider, BaseObserver<com.solretro.app.bean.RegisterBean> observer) {
        // Answers with RegisterBean, written with its full package name because it is not
        // imported.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .registerPwd(body)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 忘记密码，重设登录密码
     */
    public void forgetPwd(RequestBody body, LifecycleTransformer<BaseBean> provider, BaseObserver<BaseBean> observer) {
        // Resets the password through ApiService.forgetPwd; only a plain BaseBean comes back.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .forgetPwd(body)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 修改登录密码
     */
    public void changePwd(RequestBody body, LifecycleTransformer<BaseBean> provider, BaseObserver<BaseBean> observer) {
        // Changes the password through ApiService.changePwd and, like forgetPwd, returns a plain
        // BaseBean.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .changePwd(body)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
