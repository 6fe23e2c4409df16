/*
 * Activity-scoped callbacks that deliver a PayInfoBean, two BaseBean results distinguished only by
 * method name, and a message with an untyped Object.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.PayInfoBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface PaymentView extends MvpView<ActivityEvent> {

    void showPayInfo(PayInfoBean payInfo);

    void showBaseResult(BaseBean baseResult);

    void showCancelResult(BaseBean cancelResult);

    void showMessage(String message, Object object);
}
