/*
 * Subscriber that turns ProgressEvents into onProgress calls on a DownloadCallback, pulling one
 * event at a time. On subscribe it stamps the callback's startTime, registers the subscription
 * with RxBus and requests the first event. Each handled event requests the next, and completion
 * calls the callback's unregister.
 */
package com.selvenor.download;

import com.selvenor.util.RxBus;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

class DownloadSubscriber implements Subscriber {

    final DownloadCallback downloader;

    Subscription subscription;

    DownloadSubscriber(DownloadCallback downloader){
        this.downloader = downloader;
    }

    @Override
    public void onNext(Object o) {
        handleEvent((ProgressEvent) o);
    }

    @Override
    public void onSubscribe(Subscription s) {
        subscription = s;
        downloader.startTime = System.currentTimeMillis();
        RxBus.getDefault().register(downloader.startTime, s);
        s.request(1);
    }

    public void handleEvent(ProgressEvent progressEvent) {
        downloader.onProgress(progressEvent.getCurrent(), progressEvent.getTotal(),progressEvent.url);
        subscription.request(1);
    }

    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
    }

    @Override
    public void onComplete() {
        downloader.unregister();
    }

}
