package com.solretro.app.api;

import com.selvenor.net.BaseObserver;
import com.selvenor.net.HttpClient;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.CollectSucBean;
import com.solretro.app.bean.PayInfoBean;
import com.solretro.app.bean.RecommendBean;
import com.solretro.app.bean.SettleBean;
import com.solretro.app.bean.ShopCartBean;
import com.solretro.app.bean.requestbody.AddShopCartRe;
import com.solretro.app.bean.requestbody.CollectRe;
import com.solretro.app.bean.requestbody.SettleAccountRe;
import com.solretro.app.bean.requestbody.SubmitOrderRe;
import com.solretro.app.c.ApiService;
import com.trello.rxlifecycle2.LifecycleTransformer;

import d.aq;

/**
 * Each call subscribes immediately and returns nothing, so the observer is the only place results
 * arrive. The transformer limits how long delivery may continue.
 */
public class CartOrderRequest {

    public void loadShopCart(aq paramsBody, LifecycleTransformer<ShopCartBean> shopCartBeanObservable, BaseObserver<ShopCartBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").a(ApiService.class)
                .l(paramsBody).a(shopCartBeanObservable).c(b.a.m.b_2.d()).a(b.a.a.b.a_2.a())
                .subscribe(baseObserver);
    }

    public void loadRecommend(aq paramsBody, LifecycleTransformer<RecommendBean> recommendBeanObservable, BaseObserver<RecommendBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").a(ApiService.class)
                .k(paramsBody).a(recommendBeanObservable).c(b.a.m.b_2.d()).a(b.a.a.b.a_2.a())
                .subscribe(baseObserver);
    }

    /**
     * This and loadSettle both take a SettleAccountRe but call ApiService.a and b respectively.
     * Only loadSettle gives the observer a SettleBean.
     */
    public void submitSettleAccount(SettleAccountRe settleAccountRe, LifecycleTransformer<BaseBean> baseBeanObservable, BaseObserver<BaseBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").a(ApiService.class)
                .a(settleAccountRe).a(baseBeanObservable).c(b.a.m.b_2.d()).a(b.a.a.b.a_2.a())
                .subscribe(baseObserver);
    }

    public void removeCartItem(aq paramsBody, LifecycleTransformer<BaseBean> baseBeanObservable, BaseObserver<BaseBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").a(ApiService.class)
                .m(paramsBody).a(baseBeanObservable).c(b.a.m.b_2.d()).a(b.a.a.b.a_2.a())
                .subscribe(baseObserver);
    }

    public void addShopCart(AddShopCartRe addShopCartReObservable, LifecycleTransformer<BaseBean> baseBeanObservable, BaseObserver<BaseBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").a(ApiService.class)
                .a(addShopCartReObservable).a(baseBeanObservable).c(b.a.m.b_2.d()).a(b.a.a.b.a_2.a())
                .subscribe(baseObserver);
    }

    public void loadSettle(SettleAccountRe settleAccountReObservable, LifecycleTransformer<SettleBean> settleBeanObservable, BaseObserver<SettleBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").a(ApiService.class)
                .b(settleAccountReObservable).a(settleBeanObservable).c(b.a.m.b_2.d()).a(b.a.a.b.a_2.a())
                .subscribe(baseObserver);
    }

    /**
     * This and prepareOrder take the same SubmitOrderRe and both yield PayInfoBean, but they call
     * ApiService.b and c. Swapping the two still compiles while sending a different request.
     */
    public void submitOrder(SubmitOrderRe submitOrderRe, LifecycleTransformer<PayInfoBean> rxLifecycle, BaseObserver<PayInfoBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").a(ApiService.class)
                .b(submitOrderRe).a(rxLifecycle).c(b.a.m.b_2.d()).a(b.a.a.b.a_2.a())
                .subscribe(baseObserver);
    }


    public void prepareOrder(SubmitOrderRe submitOrderRe, LifecycleTransformer<PayInfoBean> rxLifecycle, BaseObserver<PayInfoBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").a(ApiService.class)
                .c(submitOrderRe).a(rxLifecycle).c(b.a.m.b_2.d()).a(b.a.a.b.a_2.a())
                .subscribe(baseObserver);
    }


    /**
     * cancelOrder, confirmReceipt and deleteOrder pass the caller's aq body straight to
     * ApiService. Nothing is added here, so the body must already hold every field the call needs.
     */
    public void cancelOrder(aq paramsBody, LifecycleTransformer<BaseBean> rxLifecycle, BaseObserver<BaseBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").a(ApiService.class)
                .n(paramsBody).a(rxLifecycle).c(b.a.m.b_2.d()).a(b.a.a.b.a_2.a())
                .subscribe(baseObserver);
    }

    public void confirmReceipt(aq paramsBody, LifecycleTransformer<BaseBean> rxLifecycle, BaseObserver<BaseBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").a(ApiService.class)
                .o(paramsBody).a(rxLifecycle).c(b.a.m.b_2.d()).a(b.a.a.b.a_2.a())
                .subscribe(baseObserver);
    }

    public void deleteOrder(aq paramsBody, LifecycleTransformer<BaseBean> rxLifecycle, BaseObserver<BaseBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").a(ApiService.class)
                .q(paramsBody).a(rxLifecycle).c(b.a.m.b_2.d()).a(b.a.a.b.a_2.a())
                .subscribe(baseObserver);
    }

    /**
     * Collecting and cancelling take the same CollectRe and differ only in calling a versus b.
     * Cancelling returns a plain BaseBean instead of CollectSucBean.
     */
    public void collectProduct(CollectRe collectRe, LifecycleTransformer<CollectSucBean> rxLifecycle, BaseObserver<CollectSucBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").a(ApiService.class)
                .a(collectRe).a(rxLifecycle).c(b.a.m.b_2.d()).a(b.a.a.b.a_2.a())
                .subscribe(baseObserver);
    }
    public void cancelCollect(CollectRe collectRe, LifecycleTransformer<BaseBean> rxLifecycle, BaseObserver<BaseBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").a(ApiService.class)
                .b(collectRe).a(rxLifecycle).c(b.a.m.b_2.d()).a(b.a.a.b.a_2.a())
                .subscribe(baseObserver);
    }
}
