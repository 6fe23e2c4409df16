/*
 * Handles a generic BaseBean reply for a RefundPresenter2 request. On success it shows the bean's
 * message as a toast and then passes the bean to the AfterSaleDetailView's showBaseResult; on
 * failure it shows only the error message.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.AfterSaleDetailView;
import com.solretro.app.widget.loading.RequestMode;

class BaseBeanObserver extends BasePresenter<AfterSaleDetailView>.BaseObserver<BaseBean> {
    final RefundPresenter2 presenter;

    BaseBeanObserver(RefundPresenter2 presenter, RequestMode mode) {
        presenter.super(mode);
        this.presenter = presenter;
    }

    @Override
    public void onStart(Disposable d) {

    }

    @Override
    public void onSuccess(BaseBean data) {
        showResult(data);
    }

    @Override
    public void onFailure(String msg, Object data) {
        presenter.getView().showToast(msg);
    }

    @Override
    public void onFinish() {

    }

    /**
     * The toast comes before showBaseResult here, which is the reverse of the order
     * AddShopCartObserver uses.
     */
    public void showResult(BaseBean bean) {
        presenter.getView().showToast(bean.getMsg());
        presenter.getView().showBaseResult(bean);
    }
}
