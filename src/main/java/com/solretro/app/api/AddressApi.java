/*
 * Sends the address requests: each method builds the service from HttpClient's Retrofit for the
 * fixed base address, binds the call to the caller's lifecycle transformer, runs it on the io
 * scheduler and delivers the result to the BaseObserver on the Android main thread.
 */
package com.solretro.app.api;

import com.selvenor.net.BaseObserver;
import com.selvenor.net.HttpClient;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.MyAddressBean;
import com.solretro.app.bean.requestbody.Base.BaseListRe;
import com.solretro.app.c.ApiService;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class AddressApi {

    /**
     * 删除地址
     */
    public void deleteAddress(RequestBody body, LifecycleTransformer<BaseBean> provider, BaseObserver<BaseBean> observer) {
        // compose comes first so the transformer ends the stream when its lifecycle event arrives,
        // and results stop reaching a closed screen.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .deleteAddress(body)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 添加地址
     */
    public void addAddress(MyAddressBean.DataBean.AddressBean address, LifecycleTransformer<BaseBean> provider, BaseObserver<BaseBean> observer) {
        // Passes the AddressBean itself to ApiService.addAddress; the answer is a plain BaseBean.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .addAddress(address)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 地址列表
     */
    public void listAddresses(BaseListRe request, LifecycleTransformer<MyAddressBean> provider, BaseObserver<MyAddressBean> observer) {
        // The BaseListRe request goes to getAddressList, and the observer receives the whole
        // MyAddressBean.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getAddressList(request)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 修改地址
     */
    public void updateAddress(MyAddressBean.DataBean.AddressBean address, LifecycleTransformer<BaseBean> provider, BaseObserver<BaseBean> observer) {
        // Same call as addAddress but through ApiService.updateAddress, with the bean as the only
        // input.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .updateAddress(address)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
