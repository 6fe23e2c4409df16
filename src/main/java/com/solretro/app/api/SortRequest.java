package com.solretro.app.api;

import com.selvenor.net.BaseObserver;
import com.selvenor.net.HttpClient;
import com.solretro.app.bean.SortBean;
import com.solretro.app.bean.SortDetailBean;
import com.solretro.app.bean.SortTitleBean;
import com.solretro.app.bean.requestbody.SortDetailRe;
import com.solretro.app.c.ApiService;
import com.trello.rxlifecycle2.LifecycleTransformer;

import d.aq;

public class SortRequest {
    /**
     * Unlike the other loaders, this ApiService call takes no argument, so nothing from the caller
     * can narrow the result.
     */
    public void loadSortTitle(LifecycleTransformer<SortTitleBean> sortTitleBeanObservable, BaseObserver<SortTitleBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").a(ApiService.class).h()
                .a(sortTitleBeanObservable).c(b.a.m.b_2.d()).a(b.a.a.b.a_2.a())
                .subscribe(baseObserver);
    }

    public void loadSort(aq paramsBody, LifecycleTransformer<SortBean> sortBeanObservable, BaseObserver<SortBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").a(ApiService.class)
                .j(paramsBody).a(sortBeanObservable).c(b.a.m.b_2.d()).a(b.a.a.b.a_2.a())
                .subscribe(baseObserver);
    }

    /**
     * SortDetailRe selects the matching overload of ApiService.a. Another body class would compile
     * but reach a different method.
     */
    public void loadSortDetail(SortDetailRe sortDetailObservable, LifecycleTransformer<SortDetailBean> sortDetailBeanObservable, BaseObserver<SortDetailBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").a(ApiService.class)
                .a(sortDetailObservable).a(sortDetailBeanObservable).c(b.a.m.b_2.d()).a(b.a.a.b.a_2.a())
                .subscribe(baseObserver);
    }
}
