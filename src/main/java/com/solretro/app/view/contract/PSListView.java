/*
 * Single FragmentEvent-bound callback that hands a PSListBean to the implementing fragment view.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.PSListBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * 注意父类，可控制生命周期
 */
public interface PSListView extends MvpView<FragmentEvent> {

    void showPSList(PSListBean psList);
}
