/*
 * Turns cart, order, payment, favourite and account actions into one-shot asynchronous ApiService
 * requests. Every method follows the same path. It asks HttpClient.getRetrofit for a Retrofit,
 * creates an ApiService proxy and calls one endpoint with the caller's body. It then applies the
 * caller's LifecycleTransformer, subscribes on a new thread and delivers the result to the
 * BaseObserver on the Android main thread. The class has no fields, so calls share no state and
 * can come in any order; any sequence, such as settling before paying, is up to the caller.
 */
package com.solretro.app.api;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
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

import okhttp3.RequestBody;

/**
 * The methods return nothing and keep no Disposable, so the only way to stop a request from here
 * is the LifecycleTransformer. It ends the stream when its bound lifecycle event fires, and the
 * observer may then see completion without any result.
 */
public class CartOrderRequest {

    /**
     * Sends the caller's body to ApiService.getCartList and hands back a ShopCartBean.
     */
    public void loadShopCart(RequestBody paramsBody, LifecycleTransformer<ShopCartBean> shopCartBeanObservable, BaseObserver<ShopCartBean> baseObserver){
        // compose comes before subscribeOn and observeOn, so the lifecycle cut-off wraps the
        // network observable itself. subscribeOn(Schedulers.newThread()) starts the request off
        // the main thread, on a thread made for this subscription. observeOn moves onNext, onError
        // and onComplete to the main thread, so the observer may touch views.
        HttpClient.getRetrofit("https://api.shop.example").create(ApiService.class)
                .getCartList(paramsBody).compose(shopCartBeanObservable).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Same chain as loadShopCart, sent to ApiService.getRecommendGoods and yielding a
     * RecommendBean.
     */
    public void loadRecommend(RequestBody paramsBody, LifecycleTransformer<RecommendBean> recommendBeanObservable, BaseObserver<RecommendBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").create(ApiService.class)
                .getRecommendGoods(paramsBody).compose(recommendBeanObservable).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * SimilarRecommendBean is written with its full package because it is not among the imports;
     * the request goes to ApiService.getSimilarRecommend.
     */
    public void loadSimilarRecommend(RequestBody paramsBody, LifecycleTransformer<com.solretro.app.bean.SimilarRecommendBean> similarRecommendBeanObservable, BaseObserver<com.solretro.app.bean.SimilarRecommendBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").create(ApiService.class)
                .getSimilarRecommend(paramsBody).compose(similarRecommendBeanObservable).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * This and loadSettle both take a SettleAccountRe but call ApiService.deleteCartItem and
     * confirmCart respectively.
     * Only loadSettle gives the observer a SettleBean.
     */
    public void deleteCartItems(SettleAccountRe settleAccountRe, LifecycleTransformer<BaseBean> baseBeanObservable, BaseObserver<BaseBean> baseObserver){
        // The observer receives only a BaseBean, not a refreshed ShopCartBean, so an updated cart
        // comes only from a new loadShopCart call.
        HttpClient.getRetrofit("https://api.shop.example").create(ApiService.class)
                .deleteCartItem(settleAccountRe).compose(baseBeanObservable).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Every call goes to ApiService.decreaseCartItem; the caller's body is passed on unchanged and
     * the reply is a plain BaseBean.
     */
    public void changeCartAmount(RequestBody paramsBody, LifecycleTransformer<BaseBean> baseBeanObservable, BaseObserver<BaseBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").create(ApiService.class)
                .decreaseCartItem(paramsBody).compose(baseBeanObservable).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Hands the AddShopCartRe to ApiService.addToCart and reports the outcome as a BaseBean.
     */
    public void addShopCart(AddShopCartRe addShopCartReObservable, LifecycleTransformer<BaseBean> baseBeanObservable, BaseObserver<BaseBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").create(ApiService.class)
                .addToCart(addShopCartReObservable).compose(baseBeanObservable).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Sends the SettleAccountRe to ApiService.confirmCart; onNext receives the SettleBean on the
     * main thread.
     */
    public void loadSettle(SettleAccountRe settleAccountReObservable, LifecycleTransformer<SettleBean> settleBeanObservable, BaseObserver<SettleBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").create(ApiService.class)
                .confirmCart(settleAccountReObservable).compose(settleBeanObservable).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * This and payNowBuy take the same SubmitOrderRe and both yield PayInfoBean, but they call
     * ApiService.payCart and payNowBuy. Swapping the two still compiles while sending a different request.
     */
    public void payCart(SubmitOrderRe submitOrderRe, LifecycleTransformer<PayInfoBean> rxLifecycle, BaseObserver<PayInfoBean> baseObserver){
        // A failure arrives as onError on the BaseObserver. This chain adds no retry, so each call
        // sends exactly one payment request.
        HttpClient.getRetrofit("https://api.shop.example").create(ApiService.class)
                .payCart(submitOrderRe).compose(rxLifecycle).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }


    /**
     * Sends the SubmitOrderRe to ApiService.payNowBuy, with the same threading and lifecycle
     * handling as payCart.
     */
    public void payNowBuy(SubmitOrderRe submitOrderRe, LifecycleTransformer<PayInfoBean> rxLifecycle, BaseObserver<PayInfoBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").create(ApiService.class)
                .payNowBuy(submitOrderRe).compose(rxLifecycle).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }


    /**
     * cancelOrder, payByIntegral and deleteOrder pass the caller's RequestBody body straight to
     * ApiService. Nothing is added here, so the body must already hold every field the call needs.
     */
    public void cancelOrder(RequestBody paramsBody, LifecycleTransformer<BaseBean> rxLifecycle, BaseObserver<BaseBean> baseObserver){
        // Nothing here tracks requests in flight, so calling this twice sends two cancel requests.
        HttpClient.getRetrofit("https://api.shop.example").create(ApiService.class)
                .cancelOrder(paramsBody).compose(rxLifecycle).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Sent to ApiService.payByIntegral; only a BaseBean comes back, unlike payCart and payNowBuy,
     * which yield PayInfoBean.
     */
    public void payByIntegral(RequestBody paramsBody, LifecycleTransformer<BaseBean> rxLifecycle, BaseObserver<BaseBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").create(ApiService.class)
                .payByIntegral(paramsBody).compose(rxLifecycle).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Passes the body to ApiService.deleteOrder; the reply is a BaseBean.
     */
    public void deleteOrder(RequestBody paramsBody, LifecycleTransformer<BaseBean> rxLifecycle, BaseObserver<BaseBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").create(ApiService.class)
                .deleteOrder(paramsBody).compose(rxLifecycle).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Collecting and cancelling take the same CollectRe and differ only in calling addCollect
     * versus removeCollect.
     * Cancelling returns a plain BaseBean instead of CollectSucBean.
     */
    public void collectProduct(CollectRe collectRe, LifecycleTransformer<CollectSucBean> rxLifecycle, BaseObserver<CollectSucBean> baseObserver){
        // On success onNext carries a CollectSucBean.
        HttpClient.getRetrofit("https://api.shop.example").create(ApiService.class)
                .addCollect(collectRe).compose(rxLifecycle).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }
    public void cancelCollect(CollectRe collectRe, LifecycleTransformer<BaseBean> rxLifecycle, BaseObserver<BaseBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").create(ApiService.class)
                .removeCollect(collectRe).compose(rxLifecycle).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * The body goes unchanged to ApiService.bindInvitedCode; the reply is a BaseBean.
     */
    public void bindInvitedCode(RequestBody paramsBody, LifecycleTransformer<BaseBean> rxLifecycle, BaseObserver<BaseBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").create(ApiService.class)
                .bindInvitedCode(paramsBody).compose(rxLifecycle).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * The body reaches ApiService.setPayPassword exactly as the caller built it; this method
     * neither reads nor checks it.
     */
    public void setPayPassword(RequestBody paramsBody, LifecycleTransformer<BaseBean> rxLifecycle, BaseObserver<BaseBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").create(ApiService.class)
                .setPayPassword(paramsBody).compose(rxLifecycle).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }
}
