package com.selvenor.download;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * Forwards observer events to a DownloadCallback: onSubscribe maps to onStart and onNext to
 * onSuccess. Every call is skipped when callback is null.
 */
public class CallbackObserver<T> implements Observer<T> {

    private DownloadCallback<T> callback;

    public CallbackObserver(DownloadCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Throwable e) {
        if (callback != null) {
            callback.onFailure(e);
        }
    }

    @Override
    public void onComplete() {
        if (callback != null) {
            callback.onComplete();
        }
    }

    @Override
    public void onSubscribe(@NonNull Disposable disposable) {
        if (callback != null) {
            callback.onStart();
        }
    }

    @Override
    public void onNext(T t) {
        if (callback != null) {
            callback.onSuccess(t);
        }
    }
}
