/*
 * Updates the LoginView's send button during the countdown that PhoneLoginPresenter.startCountdown
 * starts. While ticking it calls showBooleanResult with false and a seconds label, and on
 * completion or error with true and the send label. Every callback is skipped when no view is
 * attached.
 */
package com.solretro.app.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class SmsCountdownObserver implements Observer<Long> {
    final PhoneLoginPresenter presenter;

    SmsCountdownObserver(PhoneLoginPresenter presenter) {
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
            // With countdownSeconds at 60, ticks 0 through 59 give labels from 59S down to 0S,
            // following the 60S label set in onSubscribe.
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
