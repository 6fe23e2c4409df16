/*
 * Two FragmentEvent-bound callbacks that hand sort titles and sort contents, as separate beans, to
 * the implementing fragment view.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.SortBean;
import com.solretro.app.bean.SortTitleBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * 注意父类，可控制生命周期
 */
public interface SortView extends MvpView<FragmentEvent> {

    void showSortTitles(SortTitleBean sortTitles);

    void showSorts(SortBean sorts);

}
