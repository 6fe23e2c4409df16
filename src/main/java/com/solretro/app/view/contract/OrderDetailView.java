/*
 * Callbacks for an activity-scoped order detail view, bound to ActivityEvent. It receives order
 * detail, pay info and an after-sale check bean. Three results share the BaseBean type, and a
 * message arrives with an untyped object.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.CheckAfterSaleBean;
import com.solretro.app.bean.OrderDetBean;
import com.solretro.app.bean.PayInfoBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface OrderDetailView extends MvpView<ActivityEvent> {

    void showOrderDetail(OrderDetBean orderDetail);

    void showPayInfo(PayInfoBean payInfo);

    void showBaseResult(BaseBean baseResult);

    void showCheckAfterSale(CheckAfterSaleBean checkAfterSale);

    void showCancelResult(BaseBean cancelResult);

    void showConfirmResult(BaseBean confirmResult);

    /**
     * The second argument is a plain Object, so an implementer must check and cast it before use.
     */
    void showMessage(String message,Object object);
}
