/*
 * Activity-scoped callbacks that deliver an EvaluateListBean and two BaseBean results.
 * showBaseResult and showSecondResult share one type, so only the method called separates them.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.EvaluateListBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface EvaluateListView extends MvpView<ActivityEvent> {

    void showEvaluateList(EvaluateListBean evaluateList);

    void showBaseResult(BaseBean baseResult);

    void showSecondResult(BaseBean secondResult);
}
