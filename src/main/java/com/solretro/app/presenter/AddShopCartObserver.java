/*
 * Handles the reply to an add-to-cart request made by CommodityDetailPresenter.addToCart and
 * forwards it to that presenter's CommodityDetFGView. On success it passes the BaseBean to the
 * view and then shows the bean's message as a toast; on failure it shows only the error message.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.CommodityDetFGView;

class AddShopCartObserver extends BasePresenter<CommodityDetFGView>.BaseObserver<BaseBean> {
    final CommodityDetailPresenter presenter;

    AddShopCartObserver(CommodityDetailPresenter presenter) {
        // presenter.super() binds the inherited inner BaseObserver to this presenter instance,
        // which is its enclosing instance.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onStart(Disposable d) {

    }

    @Override
    public void onSuccess(BaseBean data) {
        showAddCartResult(data);
    }

    @Override
    public void onFailure(String msg, Object data) {
        presenter.getView().showToast(msg);
    }

    @Override
    public void onFinish() {

    }

    public void showAddCartResult(BaseBean baseBean) {
        presenter.getView().showBaseResult(baseBean);
        presenter.getView().showToast(baseBean.getMsg());
    }

}
