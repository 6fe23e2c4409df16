/*
 * Sends the app start-up request, ApiService.initApp, with no body, runs it on the io scheduler
 * and hands the InitializeBean to the observer on the main thread unless the lifecycle transformer
 * has ended it first.
 */
package com.solretro.app.api;

import com.selvenor.net.BaseObserver;
import com.selvenor.net.HttpClient;
import com.solretro.app.bean.InitializeBean;
import com.solretro.app.c.ApiService;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InitializeApi {

    /**
     * 初始化
     */
    public void initialize(LifecycleTransformer<InitializeBean> provider, BaseObserver<InitializeBean> observer) {
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .initApp()
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
