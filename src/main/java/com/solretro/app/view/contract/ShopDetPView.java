/*
 * Single ActivityEvent-bound callback that hands a ShopDetPBean to the implementing activity view.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.ShopDetPBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ShopDetPView extends MvpView<ActivityEvent> {

    void showShopDetP(ShopDetPBean shopDetP);
}
