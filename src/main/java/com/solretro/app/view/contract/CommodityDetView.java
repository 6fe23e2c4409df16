/*
 * Callbacks for an activity-scoped commodity detail view, bound to ActivityEvent through MvpView.
 * Detail, recommendation, settle, collect and goods-check data each get their own bean type. Two
 * methods share the plain BaseBean type.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.CollectSucBean;
import com.solretro.app.bean.CommodityDetIBean;
import com.solretro.app.bean.IsGoodsBean;
import com.solretro.app.bean.RecommendBean;
import com.solretro.app.bean.SettleBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface CommodityDetView extends MvpView<ActivityEvent> {

    void showCommodityDet(CommodityDetIBean commodityDet);

    void showRecommend(RecommendBean recommend);

    void showBaseResult(BaseBean baseResult);

    void showSettle(SettleBean settle);

    void showCollectSuccess(CollectSucBean collectSuccess);

    void showIsGoods(IsGoodsBean isGoods);

    /**
     * Shares the BaseBean type with showBaseResult, so an implementer can tell the two results
     * apart only by which method is called.
     */
    void showSecondResult(BaseBean secondResult);
}
