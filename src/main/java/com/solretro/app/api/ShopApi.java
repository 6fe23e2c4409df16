/*
 * Sends the shop requests: ordering, stock checks, goods and fight-group details, home and
 * points-mall data, list pages, notices, search and shop pages. Each method is the same chain:
 * ApiService from HttpClient's Retrofit for one fixed base address, the endpoint call, the
 * caller's LifecycleTransformer, the io scheduler for the request and the main thread for the
 * BaseObserver. Adding an endpoint means copying that chain and changing only the ApiService call
 * and the bean types.
 */
package com.solretro.app.api;

import com.selvenor.net.BaseObserver;
import com.selvenor.net.HttpClient;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.CommodityDetFGBean;
import com.solretro.app.bean.CommodityDetIBean;
import com.solretro.app.bean.HomeHeadBean;
import com.solretro.app.bean.IntegralMallBean;
import com.solretro.app.bean.IsGoodsBean;
import com.solretro.app.bean.NewsBean;
import com.solretro.app.bean.PopularSearchBean;
import com.solretro.app.bean.SearchGoodsBean;
import com.solretro.app.bean.SettleBean;
import com.solretro.app.bean.ShopDetBean;
import com.solretro.app.bean.requestbody.Base.BaseListRe;
import com.solretro.app.bean.requestbody.IsGoodsRe;
import com.solretro.app.bean.requestbody.NowBuyRe;
import com.solretro.app.bean.requestbody.SearchResultRe;
import com.solretro.app.bean.requestbody.ShopDetRe;
import com.solretro.app.c.ApiService;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class ShopApi {

    /**
     * 立即购买 确认订单
     */
    public void settleNowBuy(NowBuyRe request, LifecycleTransformer<SettleBean> provider, BaseObserver<SettleBean> observer) {
        // Sends the NowBuyRe bean to ApiService.confirmNowBuy and delivers a SettleBean;
        // subscribeOn(Schedulers.io()) moves the subscription, and with it the HTTP call, off the
        // main thread.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .confirmNowBuy(request)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 商品是否有货
     */
    public void checkGoods(IsGoodsRe request, LifecycleTransformer<IsGoodsBean> provider, BaseObserver<IsGoodsBean> observer) {
        // Goes through ApiService.getSkuStock with an IsGoodsRe bean, and the IsGoodsBean answer
        // arrives on the main thread.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getSkuStock(request)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 商品详情
     */
    public void getCommodityDetail(RequestBody body, LifecycleTransformer<CommodityDetIBean> provider, BaseObserver<CommodityDetIBean> observer) {
        // Takes a prepared RequestBody rather than a bean, so the caller builds the body that
        // getCommodityDetail sends.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getCommodityDetail(body)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 拼团商品详情
     */
    public void getCommodityDetailFg(RequestBody body, LifecycleTransformer<CommodityDetFGBean> provider, BaseObserver<CommodityDetFGBean> observer) {
        // Uses getFightGroupDetail and CommodityDetFGBean; the transformer's type must match the
        // stream's type, so transformer and observer use the same bean.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getFightGroupDetail(body)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 首页数据
     */
    public void getHomeHead(LifecycleTransformer<HomeHeadBean> provider, BaseObserver<HomeHeadBean> observer) {
        // No request data: getHomeHead is called with no arguments and delivers a HomeHeadBean.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getHomeHead()
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 积分商城
     */
    public void getIntegralMall(BaseListRe request, LifecycleTransformer<IntegralMallBean> provider, BaseObserver<IntegralMallBean> observer) {
        // The points mall is loaded through ApiService.getRecentGoods with a BaseListRe request,
        // and the result is an IntegralMallBean.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getRecentGoods(request)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 热门抢兑 more
     */
    public void getPopularRushList(BaseListRe request, LifecycleTransformer<com.solretro.app.bean.PopularRushMoreBean> provider, BaseObserver<com.solretro.app.bean.PopularRushMoreBean> observer) {
        // The bean types are written with their full package names because they are not imported;
        // the request is the shared BaseListRe.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getPopularRushList(request)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 优选品牌 more
     */
    public void getPreferBrandList(BaseListRe request, LifecycleTransformer<com.solretro.app.bean.PreferBrandMoreBean> provider, BaseObserver<com.solretro.app.bean.PreferBrandMoreBean> observer) {
        // Same chain as getPopularRushList, through getPreferBrandList and PreferBrandMoreBean.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getPreferBrandList(request)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 公告通知
     */
    public void getNews(BaseListRe request, LifecycleTransformer<NewsBean> provider, BaseObserver<NewsBean> observer) {
        // Notices come from getNewsList as a NewsBean; deleteNotice below removes them with a
        // prepared RequestBody.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getNewsList(request)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 热门搜索
     */
    public void getPopularSearch(LifecycleTransformer<PopularSearchBean> provider, BaseObserver<PopularSearchBean> observer) {
        // Calls getHotSearch with no arguments and delivers a PopularSearchBean.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getHotSearch()
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 店铺商品主页
     */
    public void getShop(ShopDetRe request, LifecycleTransformer<ShopDetBean> provider, BaseObserver<ShopDetBean> observer) {
        // Takes ShopDetRe and delivers the ShopDetBean from getShopDetail.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .getShopDetail(request)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 搜索商品
     */
    public void searchGoods(SearchResultRe request, LifecycleTransformer<SearchGoodsBean> provider, BaseObserver<SearchGoodsBean> observer) {
        // Sends SearchResultRe to searchGoods; each call is its own request, and nothing here
        // cancels an earlier search whose answer arrives late.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .searchGoods(request)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 删除公告通知
     */
    public void deleteNotice(RequestBody body, LifecycleTransformer<BaseBean> provider, BaseObserver<BaseBean> observer) {
        // Deletes through ApiService.deleteNotice with a prepared RequestBody; the answer is a
        // plain BaseBean.
        HttpClient.getRetrofit("https://api.shop.example")
                .create(ApiService.class)
                .deleteNotice(body)
                .compose(provider)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
