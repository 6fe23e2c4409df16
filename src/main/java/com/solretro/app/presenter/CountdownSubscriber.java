/*
 * Drives the send button during the verification-code countdown started by
 * PhoneVerifyPresenter.startCountdown, reading the presenter's countdownSeconds field for the
 * starting value. Every callback checks isViewAttached first, since ticks keep arriving from a
 * timer and may outlive the view.
 */
package com.solretro.app.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CountdownSubscriber implements Observer<Long> {
    final PhoneVerifyPresenter presenter;

    CountdownSubscriber(PhoneVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Before the first tick the button is disabled and shows the full count, e.g. "60S".
        if (presenter.isViewAttached())
            presenter.getView().showBooleanResult(false, presenter.countdownSeconds + "S");
    }

    @Override
    public void onNext(Long time) {
        onCountdownTick(time);
    }

    public void onCountdownTick(Long time) {
        // Arithmetic runs before the string join. With countdownSeconds at 60, tick 0 arrives
        // after one second and shows "59S", and the last tick, 59, shows "0S".
        if (presenter.isViewAttached())
            presenter.getView().showBooleanResult(false, presenter.countdownSeconds - time - 1 + "S");
    }

    @Override
    public void onError(Throwable t) {
        if (presenter.isViewAttached()) {
            // On failure the button is enabled again with its send label before the toast appears.
            presenter.getView().showBooleanResult(true, "发送");
            presenter.getView().showToast("获取验证码失败，请重新获取！");
        }
    }

    @Override
    public void onComplete() {
        // After the final tick the button is re-enabled with its send label.
        if (presenter.isViewAttached())
            presenter.getView().showBooleanResult(true, "发送");
    }
}
