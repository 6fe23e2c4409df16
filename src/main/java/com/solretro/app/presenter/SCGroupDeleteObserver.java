/*
 * Observer for ShopCartGroupPresenter.deleteCart, which builds one per request. The row's adapter,
 * bean and positions are held until the reply arrives and passed to onDeleteCart only on success.
 * A failed delete therefore leaves the row in place and only shows a toast.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.bean.ShopCartBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.SCGroupAndIntegralView;

/**
 * Carries the row of a deleted cart, so the view removes that row once the server has deleted it;
 * on error the view only gets a toast.
 */
class SCGroupDeleteObserver extends BasePresenter<SCGroupAndIntegralView>.BaseObserver<BaseBean> {

    final ShopCartGroupPresenter presenter;
    final BaseQuickAdapter adapter;
    final ShopCartBean.DataBean.ListBean bean;
    /**
     * groupPosition and childPosition locate the row in the adapter; childPosition also picked the
     * cart id sent for deletion.
     */
    final int groupPosition;
    final int childPosition;

    SCGroupDeleteObserver(ShopCartGroupPresenter presenter, BaseQuickAdapter adapter,
                          ShopCartBean.DataBean.ListBean bean, int groupPosition, int childPosition) {
        // The qualified super call makes the presenter the enclosing instance required by the
        // inner BaseObserver.
        presenter.super();
        this.presenter = presenter;
        this.adapter = adapter;
        this.bean = bean;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void onSuccess(BaseBean response) {
        presenter.getView().onDeleteCart(adapter, bean, groupPosition, childPosition);
    }

    @Override
    public void onError(String msg, Object response) {
        presenter.getView().showToast(msg);
    }

    /**
     * The empty onStart and onFinish override the base hooks, so nothing runs when the delete
     * request starts or ends.
     */
    @Override
    public void onStart(Disposable disposable) {
    }

    @Override
    public void onFinish() {
    }
}
