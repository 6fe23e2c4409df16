/*
 * Lets a presenter report to an order detail screen tied to activity events: the loaded order,
 * payment details, the after-sale check, plain messages and tagged events.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.CheckAfterSaleBean;
import com.solretro.app.bean.OrderDetBean;
import com.solretro.app.bean.PayInfoBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * The order detail of MyOrderDetailActivity. Confirm, remind, cancel and delete each answer a
 * plain BaseBean to their own method.
 */
public interface MyOrderDetailView extends MvpView<ActivityEvent> {

    void onEvent(String eventName, Object event);

    void showMsg(String msg);

    void onOrderDetail(OrderDetBean bean);

    /**
     * bean holds the payment details for the order shown.
     */
    void onPayInfo(PayInfoBean bean);

    void onConfirmReceipt(BaseBean bean);

    void onRemindShipment(BaseBean bean);

    void onCancelOrder(BaseBean bean);

    void onDeleteOrder(BaseBean bean);

    /**
     * The after-sale check returns its own bean type, not the BaseBean of the four order actions.
     */
    void onCheckAfterSale(CheckAfterSaleBean bean);
}
