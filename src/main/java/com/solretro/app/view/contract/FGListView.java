/*
 * Single FragmentEvent-bound callback that hands an FGListBean to the implementing fragment view.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.FGListBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * 注意父类，可控制生命周期
 */
public interface FGListView extends MvpView<FragmentEvent> {

    void showFGList(FGListBean fglist);
}
