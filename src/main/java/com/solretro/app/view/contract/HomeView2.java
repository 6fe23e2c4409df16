/*
 * Fragment-bound view contract through which a presenter delivers the home header data and the
 * integral mall data.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.HomeHeadBean;
import com.solretro.app.bean.IntegralMallBean;
import com.solretro.app.view.contract.base.MvpView;

public interface HomeView2 extends MvpView<com.trello.rxlifecycle2.android.FragmentEvent> {
    void showHomeHead(HomeHeadBean result);
    void showIntegralMall(IntegralMallBean integralMallBean);
}
