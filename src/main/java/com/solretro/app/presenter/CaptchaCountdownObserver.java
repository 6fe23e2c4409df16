/*
 * Drives a send-button countdown for WithdrawPresenter, reading the countdown length from
 * presenter.countdownSeconds. Each callback updates the view's boolean result and label, and each
 * one is skipped when no view is attached.
 */
package com.solretro.app.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CaptchaCountdownObserver implements Observer<Long> {
    final WithdrawPresenter presenter;

    CaptchaCountdownObserver(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (presenter.isViewAttached()) {
            presenter.getView().showBooleanResult(false, presenter.countdownSeconds + "S");
        }
    }

    @Override
    public void onNext(Long aLong) {
        if (presenter.isViewAttached()) {
            // Tick values start at 0. With a countdownSeconds of 60, the labels run from 59S down
            // to 0S, following the 60S label set at subscription.
            presenter.getView().showBooleanResult(false, (presenter.countdownSeconds - aLong - 1) + "S");
        }
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            presenter.getView().showBooleanResult(true, "发送");
            presenter.getView().showToast("获取验证码失败，请重新获取！");
        }
    }

    @Override
    public void onComplete() {
        if (presenter.isViewAttached()) {
            presenter.getView().showBooleanResult(true, "发送");
        }
    }
}
