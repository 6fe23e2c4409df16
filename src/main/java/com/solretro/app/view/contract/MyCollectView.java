/*
 * Activity-scoped callbacks that hand a MyCollectBean and a generic BaseBean result to the
 * implementing view, bound to ActivityEvent.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.MyCollectBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface MyCollectView extends MvpView<ActivityEvent> {

    void showCollects(MyCollectBean collects);

    void showBaseResult(BaseBean baseResult);

}
