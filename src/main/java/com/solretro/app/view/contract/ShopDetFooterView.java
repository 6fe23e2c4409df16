package com.solretro.app.view.contract;

import com.solretro.app.bean.ShopDetFooterPBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * 注意父类，可控制生命周期
 */
public interface ShopDetFooterView extends MvpView<FragmentEvent> {

    /**
     * Single callback, bound to FragmentEvent through MvpView, that hands a ShopDetFooterPBean to
     * the implementing fragment view.
     */
    void showShopDetFooter(ShopDetFooterPBean shopDetFooter);
}
