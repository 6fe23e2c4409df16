/*
 * Issues one-shot ApiService requests for the store screens: area lists and search, shop lists and
 * search, shop and commodity detail, direct purchase, recommendations and evaluations. Each method
 * gets a Retrofit from HttpClient.getRetrofit and creates an ApiService proxy. It calls one
 * endpoint, applies the caller's LifecycleTransformer, subscribes on a new thread and delivers the
 * result to the BaseObserver on the Android main thread. The class has no fields and its methods
 * return nothing, so they share no state and may be called in any order.
 */
package com.solretro.app.api;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.selvenor.net.BaseObserver;
import com.selvenor.net.HttpClient;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.CommodityDetPBean;
import com.solretro.app.bean.PSListBean;
import com.solretro.app.bean.PayInfoBean;
import com.solretro.app.bean.PeripheryHomeBean;
import com.solretro.app.bean.PopularSearchBean;
import com.solretro.app.bean.RecommendPSBean;
import com.solretro.app.bean.SearchAreaBean;
import com.solretro.app.bean.SearchShopPSBean;
import com.solretro.app.bean.SelectAreaBean;
import com.solretro.app.bean.SettlePSBean;
import com.solretro.app.bean.ShopDetFooterPBean;
import com.solretro.app.bean.ShopDetPBean;
import com.solretro.app.bean.requestbody.EvaluatePSRe;
import com.solretro.app.bean.requestbody.NowBuyRe;
import com.solretro.app.bean.requestbody.PSListRe;
import com.solretro.app.bean.requestbody.SearchResultRe;
import com.solretro.app.bean.requestbody.ShopDetFooterPRe;
import com.solretro.app.bean.requestbody.SubmitOrderRe;
import com.solretro.app.c.ApiService;
import com.trello.rxlifecycle2.LifecycleTransformer;

import okhttp3.RequestBody;

public class ShopRequest {
    /**
     * ApiService.getOfflineBanner takes no body, so the caller supplies only the lifecycle and the
     * observer.
     */
    public void loadPeripheryHome(LifecycleTransformer<PeripheryHomeBean> rxLifecycle, BaseObserver<PeripheryHomeBean> baseObserver) {
        // compose comes first, so the lifecycle cut-off wraps the network call. subscribeOn then
        // starts the request on a newly made thread, and observeOn returns every callback to the
        // main thread.
        HttpClient.getRetrofit("https://api.shop.example").create(ApiService.class)
                .getOfflineBanner().compose(rxLifecycle).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * ApiService.getAreaList takes no arguments; the answer is typed as SelectAreaBean.
     */
    public void loadSelectArea(LifecycleTransformer<SelectAreaBean> rxLifecycle, BaseObserver<SelectAreaBean> baseObserver) {
        HttpClient.getRetrofit("https://api.shop.example").create(ApiService.class)
                .getAreaList().compose(rxLifecycle).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * This calls ApiService.searchArea with a body, while loadSelectArea calls getAreaList with
     * none.
     */
    public void loadSearchArea(RequestBody paramsBody ,LifecycleTransformer<SearchAreaBean> rxLifecycle, BaseObserver<SearchAreaBean> baseObserver) {
        // The caller's body carries whatever searchArea expects; this method neither reads nor
        // changes it.
        HttpClient.getRetrofit("https://api.shop.example").create(ApiService.class)
                .searchArea(paramsBody).compose(rxLifecycle).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * ApiService.getOfflineList takes PSListRe; other body classes have their own methods.
     */
    public void loadPSList(PSListRe psListRe,LifecycleTransformer<PSListBean> rxLifecycle, BaseObserver<PSListBean> baseObserver){
        // Each call yields one PSListBean; nothing here keeps or merges earlier results.
        HttpClient.getRetrofit("https://api.shop.example").create(ApiService.class)
                .getOfflineList(psListRe).compose(rxLifecycle).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Calls ApiService.getBestShop with no body; the answer is typed as PopularSearchBean.
     */
    public void loadPopularSearch(LifecycleTransformer<PopularSearchBean> rxLifecycle, BaseObserver<PopularSearchBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").create(ApiService.class)
                .getBestShop().compose(rxLifecycle).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Sends the SearchResultRe to ApiService.searchOfflineShop and yields a SearchShopPSBean.
     */
    public void searchShops(SearchResultRe searchResultRe,LifecycleTransformer<SearchShopPSBean> rxLifecycle, BaseObserver<SearchShopPSBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").create(ApiService.class)
                .searchOfflineShop(searchResultRe).compose(rxLifecycle).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Shop detail is fetched with a raw RequestBody, while its footer uses a typed
     * ShopDetFooterPRe. The two are separate subscriptions on separate threads, so they may finish
     * in either order.
     */
    public void loadShopDetail(RequestBody paramsBody,LifecycleTransformer<ShopDetPBean> rxLifecycle, BaseObserver<ShopDetPBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").create(ApiService.class)
                .getOfflineShopDetail(paramsBody).compose(rxLifecycle).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Sends the ShopDetFooterPRe to ApiService.getOfflineShopDetailFooter; the reply is a
     * ShopDetFooterPBean.
     */
    public void loadShopDetFooter(ShopDetFooterPRe smallIconPRe, LifecycleTransformer<ShopDetFooterPBean> rxLifecycle, BaseObserver<ShopDetFooterPBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").create(ApiService.class)
                .getOfflineShopDetailFooter(smallIconPRe).compose(rxLifecycle).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Passes the body to ApiService.getOfflineCommodityDetail and yields a CommodityDetPBean.
     */
    public void loadCommodityDetail(RequestBody paramsBody,LifecycleTransformer<CommodityDetPBean> rxLifecycle, BaseObserver<CommodityDetPBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").create(ApiService.class)
                .getOfflineCommodityDetail(paramsBody).compose(rxLifecycle).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

    /**
     * Sends the NowBuyRe to ApiService.confirmOfflineOrder. buyOffline takes a separate
     * SubmitOrderRe, and nothing here copies values from the SettlePSBean into it, so the caller
     * must build that body.
     */
    public void loadNowBuySettle(NowBuyRe nowBuyRe, LifecycleTransformer<SettlePSBean> rxLifecycle, BaseObserver<SettlePSBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").create(ApiService.class)
                .confirmOfflineOrder(nowBuyRe).compose(rxLifecycle).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }


    /**
     * This takes the same body type as CartOrderRequest.payCart but calls ApiService.buyOffline
     * rather than payCart.
     */
    public void buyOffline(SubmitOrderRe submitOrderRe, LifecycleTransformer<PayInfoBean> rxLifecycle, BaseObserver<PayInfoBean> baseObserver){
        // No retry is added, so each call sends one purchase request; the result arrives as a
        // PayInfoBean.
        HttpClient.getRetrofit("https://api.shop.example").create(ApiService.class)
                .buyOffline(submitOrderRe).compose(rxLifecycle).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }


    /**
     * Passes the body to ApiService.getOfflineShopRecommend and yields a RecommendPSBean.
     */
    public void loadRecommendPS(RequestBody paramsBody,LifecycleTransformer<RecommendPSBean> rxLifecycle, BaseObserver<RecommendPSBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").create(ApiService.class)
                .getOfflineShopRecommend(paramsBody).compose(rxLifecycle).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }


    /**
     * Sends the EvaluatePSRe to ApiService.submitOfflineEvaluate. Calling it again submits again,
     * since nothing here tracks earlier submissions.
     */
    public void submitEvaluation(EvaluatePSRe evaluatePSRe, LifecycleTransformer<BaseBean> rxLifecycle, BaseObserver<BaseBean> baseObserver){
        HttpClient.getRetrofit("https://api.shop.example").create(ApiService.class)
                .submitOfflineEvaluate(evaluatePSRe).compose(rxLifecycle).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);
    }

}
