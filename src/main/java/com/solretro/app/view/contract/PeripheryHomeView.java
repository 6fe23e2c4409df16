/*
 * Single callback, bound to FragmentEvent lifecycle events through MvpView, that hands a
 * PeripheryHomeBean to the implementing fragment view.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.PeripheryHomeBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * 注意父类，可控制生命周期
 */
public interface PeripheryHomeView extends MvpView<FragmentEvent> {

    void showPeripheryHome(PeripheryHomeBean peripheryHome);
}
