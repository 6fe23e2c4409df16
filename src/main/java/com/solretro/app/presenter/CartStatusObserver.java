/*
 * Handles the reply to ShopCartPresenter.updateCartStatus. It holds the adapter, list bean and
 * positions from that call, and on success passes them unchanged to
 * ShopCartView.showCartItemChanged so the view can update that one item. On error it shows the
 * message as a toast. presenter.super(mode) is needed because BaseObserver is an inner class of
 * BasePresenter.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.ShopCartBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.ShopCartView;
import com.solretro.app.widget.loading.RequestMode;

class CartStatusObserver extends BasePresenter<ShopCartView>.BaseObserver<BaseBean> {

    final ShopCartPresenter presenter;
    /**
     * The status that was sent. It is echoed back to the view rather than read from the reply.
     */
    final int type;
    final BaseQuickAdapter adapter;
    final ShopCartBean.DataBean.ListBean datasBean;
    final int gpPosition;
    final int cdPositon;

    CartStatusObserver(ShopCartPresenter presenter, RequestMode mode,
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
     * The response body is ignored, so reaching onSuccess alone triggers the callback with the
     * saved arguments.
     */
    public void applyStatus(BaseBean response) {
        presenter.getView().showCartItemChanged(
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
