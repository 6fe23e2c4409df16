/*
 * Handles the reply to BankCardPresenter2.unbindBankCard. On success the view gets the BaseBean
 * through showBaseResult and then a toast of its message. On failure only the failure message is
 * toasted.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.MyBankCardView;

class BankCardOperationCallback extends BasePresenter<MyBankCardView>.BaseObserver<BaseBean> {
    final BankCardPresenter2 presenter;

    BankCardOperationCallback(BankCardPresenter2 presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean bean) {
        showOperationResult(bean);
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

    /**
     * The bean's own message is toasted even after a success, so the server's text decides what
     * the user reads.
     */
    public void showOperationResult(BaseBean baseBean) {
        presenter.getView().showBaseResult(baseBean);
        presenter.getView().showToast(baseBean.getMsg());
    }
}
