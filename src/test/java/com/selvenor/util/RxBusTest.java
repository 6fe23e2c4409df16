/*
 * Robolectric tests for RxBus and Md5Utils. Recorder registers its subscription under the tag
 * recorder as soon as it is subscribed and asks for unlimited items, so unregistering that tag
 * stops further delivery. settle sleeps and drains the main looper twenty times, giving deliveries
 * from other threads time to arrive. The bus test shows that a subscription by type receives only
 * posts of that type: the String arrives and the Integer does not.
 */
package com.selvenor.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RxBusTest {

    static class Recorder implements Subscriber<String> {
        final List<String> received = new ArrayList<>();

        @Override
        public void onSubscribe(Subscription s) {
            RxBus.getDefault().register("recorder", s);
            // Long.MAX_VALUE is unbounded demand in Reactive Streams, so no event waits for a
            // further request.
            s.request(Long.MAX_VALUE);
        }

        @Override
        public void onNext(String s) {
            received.add(s);
        }

        @Override
        public void onError(Throwable t) {
        }

        @Override
        public void onComplete() {
        }
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void deliversEventsOfTheTypeUntilUnregistered() throws Exception {
        Recorder recorder = new Recorder();
        RxBus.getDefault().subscribe(String.class, recorder);
        // Lets the subscription take hold before anything is posted.
        settle();
        RxBus.getDefault().post("one");
        RxBus.getDefault().post(42);
        settle();
        assertEquals(List.of("one"), recorder.received);

        RxBus.getDefault().unregister("recorder");
        // Posted after unregister, so it must not reach the recorder.
        RxBus.getDefault().post("two");
        settle();
        assertEquals(List.of("one"), recorder.received);
    }

    @Test
    public void md5GivesHexDigestAndEmptyForEmptyInput() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.md5("abc"));
        // Empty input and a null file both give an empty string rather than a digest.
        assertEquals("", Md5Utils.md5(""));
        assertEquals("", Md5Utils.md5File(null));
    }
}
