/*
 * Receives the repeating ticks started by TimerUtils.interval. onSubscribe stores the subscription
 * in the static TimerUtils.timerDisposable so that TimerUtils.cancel can stop it, and each emitted
 * value goes to the callback's onTick.
 */
package com.solretro.app.util;

import android.support.annotation.NonNull;

import io.reactivex.Observer;

final class IntervalTimerObserver implements Observer {
    final TimerUtils.TimerCallback callback;

    IntervalTimerObserver(TimerUtils.TimerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(@NonNull Object o) {
        // Observer is used as a raw type, so values arrive as Object. The cast holds because
        // Observable.interval emits Long.
        notifyTick((Long) o);
    }

    @Override
    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {
        // Each new subscription overwrites the stored one, so cancel reaches only the most
        // recently started timer.
        TimerUtils.timerDisposable = d;
    }

    /**
     * Errors and completion are ignored here, and the stored disposable stays set until cancel is
     * called.
     */
    @Override
    public void onError(@NonNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    public void notifyTick(@NonNull Long tick) {
        if (callback != null) callback.onTick(tick);
    }


}
