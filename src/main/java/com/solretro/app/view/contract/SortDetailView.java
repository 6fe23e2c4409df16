/*
 * Single ActivityEvent-bound callback that hands a SortDetailBean to the implementing activity
 * view.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.SortDetailBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface SortDetailView extends MvpView<ActivityEvent> {

    void showSortDetail(SortDetailBean sortDetail);
}
