/*
 * Activity-scoped search callbacks, bound to ActivityEvent through MvpView. Recommendations come
 * in two bean types, RecommendBean and RecommendPSBean. Goods search results come as a
 * SearchGoodsBean and shop search results as a SearchShopPSBean.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.RecommendBean;
import com.solretro.app.bean.RecommendPSBean;
import com.solretro.app.bean.SearchGoodsBean;
import com.solretro.app.bean.SearchShopPSBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface SearchView extends MvpView<ActivityEvent> {

    void showRecommend(RecommendBean recommend);

    void showRecommendPS(RecommendPSBean recommendPS);

    void showSearchGoods(SearchGoodsBean searchGoods);

    void showSearchShops(SearchShopPSBean searchShopPS);
}
