/*
 * Fragment-scoped order callbacks, bound to FragmentEvent through MvpView. The view receives an
 * OrderBean list, pay info and three BaseBean results. It also gets a message paired with an
 * untyped Object.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.OrderBean;
import com.solretro.app.bean.PayInfoBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * 注意父类，可控制生命周期
 */
public interface OrderView extends MvpView<FragmentEvent> {

    void showOrders(OrderBean order);

    void showPayInfo(PayInfoBean payInfo);

    void showBaseResult(BaseBean baseResult);

    void showCancelResult(BaseBean cancelResult);

    void showConfirmResult(BaseBean confirmResult);

    /**
     * The Object parameter is untyped, so an implementer must cast it before use.
     */
    void showMessage(String message, Object object);
}
