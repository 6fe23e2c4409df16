/*
 * Process-wide event bus: post pushes any object into one shared processor, and subscribe delivers
 * only objects of a requested type to a reactive-streams subscriber on the Android main thread.
 * Separately, register and unregister keep a string-keyed table of subscriptions so one can later
 * be cancelled by key. Events posted while nobody is subscribed are lost.
 */
package com.selvenor.util;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.HashMap;

public class RxBus {
    private static final String TAG = "RxBus";
    /**
     * volatile makes the double-checked locking in getDefault publish a fully built instance.
     */
    private static volatile RxBus instance;
    private HashMap<String, Subscription> subscriptions;
    private FlowableProcessor<Object> subject;

    private RxBus() {
        // toSerialized lets post be called from several threads at once without breaking the
        // processor's serial-delivery rule.
        this.subject = PublishProcessor.create().toSerialized();
    }

    /**
     * Locks only while the instance is still missing; later calls return it without synchronizing.
     */
    public static RxBus getDefault() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object obj) {
        this.subject.onNext(obj);
    }

    private <T> Flowable<T> toObservable(Class<T> cls) {
        // Filters the shared stream by instanceof, so subscribing to a supertype also receives its
        // subclasses.
        return this.subject.ofType(cls);
    }

    public <T> void subscribe(Class<T> cls, Subscriber<T> subscriber) {
        // onBackpressureLatest keeps only the newest unrequested event, so a subscriber that
        // requests one at a time skips intermediate events and gets the latest. observeOn moves
        // every callback to the main thread.
        toObservable(cls).subscribeOn(Schedulers.io()).onBackpressureLatest().observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public void register(Object obj, Subscription subscription) {
        if (this.subscriptions == null) {
            this.subscriptions = new HashMap();
        }
        // Strings are used as keys directly, while any other object maps to its class name, so all
        // objects of one class share a key. An existing entry is never replaced, so a second
        // registration under the same key is ignored.
        if (obj instanceof String) {
            String key = (String) obj;
            if (this.subscriptions.get(key) == null) {
                this.subscriptions.put(key, subscription);
            }
        } else {
            String key = obj.getClass().getName();
            if (this.subscriptions.get(key) == null) {
                this.subscriptions.put(key, subscription);
            }
        }
    }

    /**
     * Cancels the stored subscription before removing it, so its subscriber stops receiving
     * events; unknown keys are ignored.
     */
    public void unregister(Object obj) {
        if (this.subscriptions == null) {
            return;
        }
        String key;
        if (obj instanceof String) {
            key = (String) obj;
        } else {
            key = obj.getClass().getName();
        }
        if (!this.subscriptions.containsKey(key)) {
            return;
        }
        if (this.subscriptions.get(key) != null) {
            this.subscriptions.get(key).cancel();
        }
        this.subscriptions.remove(key);
    }

    /**
     * Drops every entry without cancelling it, so those subscriptions keep running but can no
     * longer be cancelled through unregister.
     */
    public void clear() {
        if (this.subscriptions != null && !this.subscriptions.isEmpty()) {
            this.subscriptions.clear();
        }
    }
}
