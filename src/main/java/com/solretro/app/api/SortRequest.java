/*
 * Loads sort titles and sort content from ApiService. Each call builds an ApiService proxy,
 * applies the caller's LifecycleTransformer, runs the request on a new thread and delivers the
 * result to the BaseObserver on the Android main thread. No state is kept between calls.
 */
package com.solretro.app.api;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.selvenor.net.BaseObserver;
import com.selvenor.net.HttpClient;
import com.solretro.app.bean.SortBean;
import com.solretro.app.bean.SortDetailBean;
import com.solretro.app.bean.SortTitleBean;
import com.solretro.app.bean.requestbody.SortDetailRe;
import com.solretro.app.c.ApiService;
import com.trello.rxlifecycle2.LifecycleTransformer;

import okhttp3.RequestBody;

public class SortRequest {
    public void loadSortTitle(LifecycleTransformer<SortTitleBean> sortTitleBeanObservable, BaseObserver<SortTitleBean> baseObserver){
        // getSortTitles takes no body, so this is the only request here that needs nothing from
        // the caller but a lifecycle and an observer.
        HttpClient.getRetrofit("https://api.shop.example").create(ApiService.class).getSortTitles()
                .compose(sortTitleBeanObservable).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Sends a raw RequestBody to ApiService.getSortDetail and yields a SortBean, whereas
     * loadSortDetail sends a typed SortDetailRe to getSortDetailList.
     */
    public void loadSort(RequestBody paramsBody, LifecycleTransformer<SortBean> sortBeanObservable, BaseObserver<SortBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").create(ApiService.class)
                .getSortDetail(paramsBody).compose(sortBeanObservable).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * SortDetailRe is the body of ApiService.getSortDetailList.
     */
    public void loadSortDetail(SortDetailRe sortDetailObservable, LifecycleTransformer<SortDetailBean> sortDetailBeanObservable, BaseObserver<SortDetailBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").create(ApiService.class)
                .getSortDetailList(sortDetailObservable).compose(sortDetailBeanObservable).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }
}
