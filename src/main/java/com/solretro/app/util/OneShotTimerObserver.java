/*
 * Receives the single tick from TimerUtils.delay. It stores its subscription in the static
 * TimerUtils.timerDisposable, forwards the tick to the callback, and clears the stored timer
 * through TimerUtils.cancel once the timer completes or fails.
 */
package com.solretro.app.util;

import android.support.annotation.NonNull;

import io.reactivex.Observer;

final class OneShotTimerObserver implements Observer {
    final TimerUtils.TimerCallback callback;

    OneShotTimerObserver(TimerUtils.TimerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(@NonNull Object o) {
        // Observable.timer emits one Long, so the cast holds.
        notifyTick((Long) o);
    }

    @Override
    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {
        TimerUtils.timerDisposable = d;
    }


    public void notifyTick(@NonNull Long tick) {
        if (callback != null) callback.onTick(tick);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // cancel disposes whatever timerDisposable holds. If another timer subscribed since, that
        // newer one is stopped instead.
        TimerUtils.cancel();
    }

    @Override
    public void onComplete() {
        // Runs right after the single tick, so the shared disposable is released without a manual
        // cancel.
        TimerUtils.cancel();
    }
}
