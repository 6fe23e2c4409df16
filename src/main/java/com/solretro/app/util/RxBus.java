package com.solretro.app.util;

import b.a.l_2;

import java.util.HashMap;

/**
 * 基于rxandroid封装
 **/
public class RxBus {

    private static RxBus instance = null;

    // 主题
    private b.a.n.i<Object> subject;

    /**
     * Subscriptions are grouped by tag so unregister(tag) disposes all of them together.
     */
    private HashMap<Object, b.a.c.b_2> disposables;

    private RxBus() {
        subject = b.a.n.e_2.O().aa();
        disposables = new HashMap<>();
    }

    /**
     * Lazily creates the one shared bus. The lock is taken only while it is still null.
     */
    public static RxBus getInstance() {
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
    private <T> l_2<T> toObservable(Class<T> eventType) {
        // 背压
        return subject.a(b.a.b_2.BUFFER)
                .b(eventType);
    }

    /**
     * 绑定事件
     *
     */
    public <T> void register(Object tag, Class<T> clazz, b.a.f.g<T> onNext, b.a.f.g<Throwable> onError) {
        // Subscriptions stay live until unregister is called with the same tag. Repeated registers
        // under one tag accumulate.
        addDisposable(tag, toObservable(clazz)
                .c(b.a.m.b_2.b())
                .a(b.a.a.b.a_2.a())
                .b(onNext, onError));
    }

    /**
     * 将事件源加入对应tag的集合
     *
     */
    private void addDisposable(Object tag, b.a.c.c_2 disposable) {
        // The first registration for a tag creates its group.
        if (disposables.get(tag) != null) {
            disposables.get(tag)
                    .a(disposable);
        } else {
            b.a.c.b_2 bd = new b.a.c.b_2();
            bd.a(disposable);
            disposables.put(tag, bd);
        }


    }

    public boolean hasObservers() {
        return subject.P();
    }

    /**
     * 解绑事件源
     *
     */
    public void unregister(Object tag) {
        // Unknown tags are ignored. The group is disposed before removal, so none of its
        // subscriptions outlive it.
        if (disposables.containsKey(tag)) {
            disposables.get(tag)
                    .dispose();
            disposables.remove(tag);
        }

    }


}
