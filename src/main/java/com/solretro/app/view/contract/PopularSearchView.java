/*
 * Single ActivityEvent-bound callback that hands a PopularSearchBean to the implementing activity
 * view.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.PopularSearchBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface PopularSearchView extends MvpView<ActivityEvent> {

    void showPopularSearch(PopularSearchBean popularSearch);
}
