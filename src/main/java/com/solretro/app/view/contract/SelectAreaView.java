/*
 * Two ActivityEvent-bound callbacks that hand a SelectAreaBean and a SearchAreaBean, as separate
 * types, to the implementing activity view.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.SearchAreaBean;
import com.solretro.app.bean.SelectAreaBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface SelectAreaView extends MvpView<ActivityEvent> {

    void showSelectArea(SelectAreaBean selectArea);

    void showSearchArea(SearchAreaBean searchInfo);
}
