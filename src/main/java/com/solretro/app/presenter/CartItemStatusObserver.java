/*
 * Handles the reply to CartPresenter.updateCartStatus. It keeps the adapter, list bean and
 * positions from that call, and on success hands them unchanged to CartView.onCartItemChanged so
 * the view can update that one item. On error it shows the message as a toast. The constructor
 * uses presenter.super(mode) because BaseObserver is an inner class of BasePresenter and needs its
 * enclosing presenter.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.ShopCartBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.CartView;
import com.solretro.app.widget.loading.RequestMode;

class CartItemStatusObserver extends BasePresenter<CartView>.BaseObserver<BaseBean> {

    final CartPresenter presenter;
    /**
     * The status value that was sent. It is returned to the view, not read from the reply.
     */
    final int type;
    final BaseQuickAdapter adapter;
    final ShopCartBean.DataBean.ListBean datasBean;
    final int gpPosition;
    final int cdPositon;

    CartItemStatusObserver(CartPresenter presenter, RequestMode mode,
                           final int type,
                           final BaseQuickAdapter adapter,
                           final ShopCartBean.DataBean.ListBean datasBean,
                           final int gpPosition,
                           final int cdPositon) {
        presenter.super(mode);
        this.presenter = presenter;
        this.type = type;
        this.adapter = adapter;
        this.datasBean = datasBean;
        this.gpPosition = gpPosition;
        this.cdPositon = cdPositon;
    }

    @Override
    public void onSuccess(BaseBean response) {
        applyStatus(response);
    }

    /**
     * The response body is not inspected. Only the saved request arguments reach the view.
     */
    public void applyStatus(BaseBean response) {
        presenter.getView().onCartItemChanged(
                type,
                adapter,
                datasBean,
                gpPosition,
                cdPositon);
    }

    @Override
    public void onError(String msg, Object response) {
        presenter.getView().showToast(msg);
    }

    @Override
    public void onStart(Disposable disposable) {
    }

    @Override
    public void onFinish() {
    }

}
