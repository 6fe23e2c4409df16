package com.solretro.app.util;

import java.util.concurrent.TimeUnit;

/**
 * Dispatches a one-shot tick once a given amount of time has elapsed,
 * or periodic ticks, based on RX-JAVA2
 */

public class TimerUtils {

    /**
     * Holds only the most recently subscribed timer of either kind. Each new delay or interval
     * overwrites it, so cancel() stops only the latest.
     */
    static io.reactivex.disposables.Disposable timerDisposable;

    /**
     * Dispatches a one-shot tick after the given delay has elapsed.
     * <p>
     * Max observer num is 1
     */
    public static void delay(long delay, TimerCallback callback) {
        io.reactivex.Observable.timer(delay, TimeUnit.MILLISECONDS) // 延迟多少毫秒
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()) // 你预计运行在哪个线程之中
                .subscribe(new OneShotTimerObserver(callback));
    }

    /**
     * Ticks repeatedly until cancel() disposes it.
     */
    public static void interval(long delay, TimerCallback callback) {
        io.reactivex.Observable.interval(delay, TimeUnit.MILLISECONDS) // 延迟多少毫秒
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()) // 你预计运行在哪个线程之中
                .subscribe(new IntervalTimerObserver(callback));
    }

    public static void cancel() {
        // No-op when nothing is pending or the timer was already disposed.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    public interface TimerCallback {
        /**
         * @param tick The value emitted by the timer.
         */
        void onTick(long tick);
    }
}
