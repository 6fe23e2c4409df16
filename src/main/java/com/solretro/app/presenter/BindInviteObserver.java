/*
 * Receives the reply to the invite-code binding that OrderPresenter4.bindInvitedCode starts, and
 * passes it to that presenter's PaymentView. On success the view first gets the whole bean and
 * then a toast of its message; on error only the error text is toasted.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.PaymentView;
import com.solretro.app.widget.loading.RequestMode;

class BindInviteObserver extends BasePresenter<PaymentView>.BaseObserver<BaseBean> {
    final OrderPresenter4 presenter;

    BindInviteObserver(OrderPresenter4 orderPresenter4, RequestMode no) {
        // The qualified super call makes orderPresenter4 the enclosing instance of the inherited
        // BaseObserver and hands it the request mode; the presenter is also kept in a field so the
        // handlers can reach its view.
        orderPresenter4.super(no);
        presenter = orderPresenter4;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(BaseBean value) {
        handleBindResult((BaseBean) value);
    }

    public void handleBindResult(BaseBean baseBean) {//绑定邀请人信息成功
        presenter.getView().showBaseResult(baseBean);
        presenter.getView().showToast(baseBean.getMsg());
    }

    @Override
    public void onError(String error, Object value) {
        presenter.getView().showToast(error);
    }

    @Override
    public void onComplete() {

    }
}
