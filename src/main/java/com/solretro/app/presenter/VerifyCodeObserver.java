/*
 * Updates the login view's code-sending label from a stream of Long countdown ticks. Subscribing
 * calls showLoginResult with false and the full count, and each tick calls it with false and the
 * seconds left. Completion and error both call it with true and a fixed label, and error also
 * toasts a fixed message. Each step first checks isViewAttached, because ticks can still arrive
 * after the view is gone.
 */
package com.solretro.app.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.solretro.app.view.contract.LoginView2;

/**
 * Implements Observer directly rather than BaseObserver, so it takes no request mode and none of
 * the onSuccess and onFailure split.
 */
class VerifyCodeObserver implements Observer<Long>
{
    final LoginPresenter presenter;

    VerifyCodeObserver(LoginPresenter paramLoginPresenter)
    {
        presenter = paramLoginPresenter;
    }

    @Override
    public void onComplete()
    {
        if (presenter.isViewAttached())
            presenter.getView().showLoginResult(Boolean.valueOf(true), "发送");
    }

    @Override
    public void onError(Throwable paramThrowable)
    {
        if (presenter.isViewAttached())
        {
            // Error restores the same label as completion, and the toast follows it.
            presenter.getView().showLoginResult(Boolean.valueOf(true), "发送");
            presenter.getView().showToast("获取验证码失败，请重新获取！");
        }
    }

    @Override
    public void onNext(Long paramLong)
    {
        showCountdown(paramLong);
    }

    @Override
    public void onSubscribe(Disposable disposable)
    {
        // onSubscribe runs before any tick, so the full count shows at once instead of waiting for
        // the first tick.
        if (presenter.isViewAttached())
            presenter.getView().showLoginResult(Boolean.valueOf(false), presenter.countdownSeconds + "S");
    }

    public void showCountdown(Long paramLong)
    {
        if (presenter.isViewAttached())
        {
            LoginView2 loginView2 = (LoginView2)presenter.getView();
            StringBuilder stringBuilder = new StringBuilder();
            // For example, with countdownSeconds at 60, tick 0 gives 59S and tick 59 gives 0S; the
            // minus one keeps the first tick one second below the 60S set in onSubscribe.
            stringBuilder.append(presenter.countdownSeconds - paramLong.longValue() - 1L);
            stringBuilder.append("S");
            loginView2.showLoginResult(Boolean.valueOf(false), stringBuilder.toString());
        }
    }
}
