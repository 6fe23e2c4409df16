/*
 * Observes a request made by BankCardPresenter, whose view is a MyBankCardDetailView. A success
 * toasts the returned message and then passes the BaseBean to showBindResult. A failure toasts
 * only the error message.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyBankCardDetailView;
import com.solretro.app.widget.loading.RequestMode;

class MessageCallback extends BasePresenter<MyBankCardDetailView>.BaseObserver<BaseBean> {
    final BankCardPresenter presenter;

    MessageCallback(BankCardPresenter presenter, RequestMode requestMode) {
        // Unlike most callbacks here, this one takes a RequestMode and passes it to BaseObserver
        // together with the enclosing presenter.
        presenter.super(requestMode);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean bean) {
        showResult(bean);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onFailure(String msg, Object errorCode) {
        presenter.getView().showToast(msg);
    }

    public void showResult(BaseBean baseBean) {
        presenter.getView().showToast(baseBean.getMsg());
        presenter.getView().showBindResult(baseBean);
    }
}
