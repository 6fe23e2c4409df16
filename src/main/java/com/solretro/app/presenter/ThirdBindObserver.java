/*
 * Reports the result of ThirdLoginPresenter.bindThirdAccount to ThirdBindView. On success the
 * server message is toasted before showBindRequest receives the whole bean; on error only the
 * error text is toasted.
 */
package com.solretro.app.presenter;

import io.reactivex.disposables.Disposable;

import com.solretro.app.bean.requestbody.ThirdBindBean;
import com.solretro.app.presenter.base.BasePresenter;
import com.solretro.app.view.contract.ThirdBindView;

class ThirdBindObserver extends BasePresenter<ThirdBindView>.BaseObserver<ThirdBindBean> {

    final ThirdLoginPresenter presenter;

    ThirdBindObserver(ThirdLoginPresenter thirdLoginPresenter) {
        // The qualified super call binds the inherited BaseObserver to thirdLoginPresenter, and
        // the field keeps it for later view lookups.
        thirdLoginPresenter.super();
        presenter = thirdLoginPresenter;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onSuccess(ThirdBindBean value) {
        handleBindThird((ThirdBindBean) value);
    }

    public void handleBindThird(ThirdBindBean value) {
        presenter.getView().showToast(value.getMsg());
        presenter.getView().showBindRequest(value);
    }

    @Override
    public void onError(String error, Object value) {

        presenter.getView().showToast(error);
    }

    @Override
    public void onComplete() {

    }
}
