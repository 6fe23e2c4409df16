/*
 * Activity-scoped callbacks that deliver a CommodityDetFGBean, a RecommendBean, a SettleBean and a
 * generic BaseBean result to the implementing view.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.CommodityDetFGBean;
import com.solretro.app.bean.RecommendBean;
import com.solretro.app.bean.SettleBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface CommodityDetFGView extends MvpView<ActivityEvent> {

    void showCommodityDetFG(CommodityDetFGBean commodityDetFG);

    void showRecommend(RecommendBean recommend);

    /**
     * Declared with the plain BaseBean type, so its type does not show which request it answers.
     */
    void showBaseResult(BaseBean baseResult);

    void showSettle(SettleBean settle);
}
