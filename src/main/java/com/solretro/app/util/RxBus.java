/*
 * Provides a process-wide event bus. post pushes any object into one serialized PublishSubject,
 * and register subscribes a consumer to one event class, delivering events on the main thread.
 * Subscriptions are grouped under a caller-chosen tag so that unregister(tag) disposes them
 * together. Events posted before a subscriber exists are not replayed, and getDefault, subscribe
 * and unsubscribe are aliases.
 */
package com.solretro.app.util;

import io.reactivex.Flowable;

import java.util.HashMap;

/**
 * 基于rxandroid封装
 **/
public class RxBus {

    private static RxBus instance = null;

    // 主题
    private io.reactivex.subjects.Subject<Object> subject;

    private HashMap<Object, io.reactivex.disposables.CompositeDisposable> disposables;

    private RxBus() {
        // toSerialized lets post be called from several threads without overlapping onNext calls.
        subject = io.reactivex.subjects.PublishSubject.create().toSerialized();
        disposables = new HashMap<>();
    }

    public static RxBus getInstance() {
        // Creates the single instance lazily. The inner check stops a second thread that passed
        // the outer check from creating another.
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null)
                    instance = new RxBus();
            }
        }
        return instance;
    }

    /**
     * 发送信息
     *
     */
    public void post(Object o) {

        subject.onNext(o);
    }

    /**
     * 获取observer
     *
     */
    private <T> Flowable<T> toObservable(Class<T> eventType) {
        // 背压
        return subject.toFlowable(io.reactivex.BackpressureStrategy.BUFFER)
                .ofType(eventType);
    }

    /**
     * 绑定事件
     *
     */
    public <T> void register(Object tag, Class<T> clazz, io.reactivex.functions.Consumer<T> onNext, io.reactivex.functions.Consumer<Throwable> onError) {
        // ofType filters by class, so subclasses of clazz are delivered too. BUFFER backpressure
        // queues events for a slow consumer instead of dropping them.
        addDisposable(tag, toObservable(clazz)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(onNext, onError));
    }

    /**
     * 将事件源加入对应tag的集合
     *
     */
    private void addDisposable(Object tag, io.reactivex.disposables.Disposable disposable) {
        // Repeated register calls with one tag collect into the same composite.
        if (disposables.get(tag) != null) {
            disposables.get(tag)
                    .add(disposable);
        } else {
            io.reactivex.disposables.CompositeDisposable bd = new io.reactivex.disposables.CompositeDisposable();
            bd.add(disposable);
            disposables.put(tag, bd);
        }


    }

    public boolean hasObservers() {
        return subject.hasObservers();
    }

    /**
     * 解绑事件源
     *
     */
    public void unregister(Object tag) {
        if (disposables.containsKey(tag)) {
            // Removing the entry after dispose lets a later register under this tag start a fresh
            // composite, since a disposed composite disposes anything added to it.
            disposables.get(tag)
                    .dispose();
            disposables.remove(tag);
        }

    }



    public static RxBus getDefault() {
        return getInstance();
    }

    public <T> void subscribe(Object tag, Class<T> clazz, io.reactivex.functions.Consumer<T> onNext, io.reactivex.functions.Consumer<Throwable> onError) {
        register(tag, clazz, onNext, onError);
    }

    public void unsubscribe(Object tag) {
        unregister(tag);
    }
}
