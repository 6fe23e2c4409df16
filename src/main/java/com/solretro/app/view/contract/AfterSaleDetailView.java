/*
 * Activity-scoped callbacks that hand an AfterSaleDetailBean and a generic BaseBean result to the
 * implementing view, bound to ActivityEvent through MvpView.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.AfterSaleDetailBean;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface AfterSaleDetailView extends MvpView<ActivityEvent> {

    void showAfterSaleDetail(AfterSaleDetailBean afterSaleDetail);

    void showBaseResult(BaseBean baseResult);
}
