/*
 * Callbacks for an activity-scoped order pay view, bound to ActivityEvent through MvpView. It
 * receives order detail, recommendations, pay info and an after-sale check bean. Five results all
 * share the BaseBean type and differ only by method name. A message arrives with an untyped
 * object.
 */
package com.solretro.app.view.contract;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.CheckAfterSaleBean;
import com.solretro.app.bean.OrderDetBean;
import com.solretro.app.bean.PayInfoBean;
import com.solretro.app.bean.RecommendBean;
import com.solretro.app.view.contract.base.MvpView;
import com.trello.rxlifecycle2.android.ActivityEvent;

public interface OrderPayView extends MvpView<ActivityEvent> {

    void showOrderDetail(OrderDetBean orderDetail);

    void showRecommend(RecommendBean recommend);

    void showPayInfo(PayInfoBean payInfo);

    void showBaseResult(BaseBean baseResult);

    void showCheckAfterSale(CheckAfterSaleBean checkAfterSale);

    void showCancelResult(BaseBean cancelResult);

    void showConfirmResult(BaseBean confirmResult);

    void showReceiveResult(BaseBean receiveResult);

    void showDeleteResult(BaseBean deleteResult);

    /**
     * The Object argument carries no declared type, so an implementer must check and cast it
     * itself.
     */
    void showMessage(String message,Object object);
}
