/*
 * Single ActivityEvent-bound callback that hands a ShopDetBean to the implementing activity view.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.ShopDetBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ShopInfoView extends MvpView<ActivityEvent> {

    void showShopDet(ShopDetBean shopDet);
}
