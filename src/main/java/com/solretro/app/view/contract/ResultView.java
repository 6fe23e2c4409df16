/*
 * Single ActivityEvent-bound callback that hands a generic BaseBean result to the view.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface ResultView extends MvpView<ActivityEvent> {

    void showBaseResult(BaseBean baseResult);
}
