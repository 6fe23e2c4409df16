/*
 * Activity-scoped callbacks that deliver a PayInfoBean, a generic BaseBean result, and a message
 * paired with an untyped Object.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.PayInfoBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface PayView extends MvpView<ActivityEvent> {

    void showPayInfo(PayInfoBean payInfo);

    void showBaseResult(BaseBean baseResult);

    /**
     * The Object argument must be cast by the implementer.
     */
    void showMessage(String message, Object object);
}
