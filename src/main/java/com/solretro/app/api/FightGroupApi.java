/*
 * Fetches the fight-group home header, the fight-group list and the fight-group goods list. Every
 * method follows one chain: ApiService from HttpClient's Retrofit, the caller's lifecycle
 * transformer, the request on the io scheduler, and delivery to the BaseObserver on the main
 * thread.
 */
package com.solretro.app.api;

import com.selvenor.net.BaseObserver;
import com.selvenor.net.HttpClient;
import com.solretro.app.bean.FGListBean;
import com.solretro.app.bean.FightGroupBean;
import com.solretro.app.bean.FightGroupHomeBean;
import com.solretro.app.bean.requestbody.Base.BaseListRe;
import com.solretro.app.bean.requestbody.FGListRe;
import com.solretro.app.c.ApiService;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FightGroupApi {

    /**
     * 拼团头部信息
     */
    public void getFightGroupHome(LifecycleTransformer<FightGroupHomeBean> provider, BaseObserver<FightGroupHomeBean> observer) {
        // Takes no request data; only the transformer and the observer shape the call.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getFightGroupHome()
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 拼团列表
     */
    public void listFightGroups(FGListRe request, LifecycleTransformer<FGListBean> provider, BaseObserver<FGListBean> observer) {
        // Uses its own request type FGListRe, unlike the goods list, which takes the shared
        // BaseListRe.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getFightGroupList(request)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 拼团商品列表，带页面背景（FightGroupFragment）
     */
    public void listFightGroupGoods(BaseListRe request, LifecycleTransformer<FightGroupBean> provider, BaseObserver<FightGroupBean> observer) {
        // Calls ApiService.getFightGroups; subscribeOn and observeOn keep the network work off the
        // main thread and the observer on it.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getFightGroups(request)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
