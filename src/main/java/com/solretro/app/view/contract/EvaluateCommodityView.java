/*
 * Activity-scoped callbacks that deliver an EvaluateCommodityBean and a generic BaseBean result to
 * the implementing view, bound to ActivityEvent.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.EvaluateCommodityBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface EvaluateCommodityView extends MvpView<ActivityEvent> {

    void showEvaluateCommodity(EvaluateCommodityBean evaluateCommodity);

    void showBaseResult(BaseBean baseResult);
}
