/*
 * Lets a presenter drive an order list tied to fragment events: the loaded page of orders, payment
 * details, a removal, errors, messages, and the invisible and retry states.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.OrderBean;
import com.solretro.app.bean.PayInfoBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * The order list of MyOrderFragment, with the fragment's lifecycle.
 */
public interface MyOrderView extends MvpView<FragmentEvent> {

    void showOrders(OrderBean bean);

    void onPayInfo(PayInfoBean bean);

    /**
     * A received order leaves the list.
     */
    void onDeleteSuccess(BaseBean bean);

    /**
     * A failure here arrives as the server's BaseBean, not as a message string.
     */
    void onError(BaseBean bean);

    void onMessage(String message, Object object);

    void onInvisible();

    void onRetry();
}
