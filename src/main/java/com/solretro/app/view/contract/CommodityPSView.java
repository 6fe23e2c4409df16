/*
 * Two callbacks, bound to ActivityEvent through MvpView, that pass a CommodityDetPBean and a
 * SettlePSBean to the implementing activity view.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.CommodityDetPBean;
import com.solretro.app.bean.SettlePSBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * 注意父类，可控制生命周期
 */
public interface CommodityPSView extends MvpView<ActivityEvent> {

    void showCommodityDetP(CommodityDetPBean commodityDetP);

    void showSettlePS(SettlePSBean settlePS);
}
