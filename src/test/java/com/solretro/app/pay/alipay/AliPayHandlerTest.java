/*
 * Checks how AliPayHandler routes Alipay results to a PayResultCallback: pay with an order reports
 * a single failure here, and handleResult maps status strings to handlers. The Recorder appends
 * one tag per call, so a single string asserts both how many handlers ran and their order.
 */
package com.solretro.app.pay.alipay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.solretro.app.pay.core.callback.PayResultCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AliPayHandlerTest {

    /** Records which handlers ran, in the spelling of the screens that name failure "Failure". */
    static class Recorder implements PayResultCallback {
        final StringBuilder calls = new StringBuilder();

        @Override
        public void onPaySuccess() {
            calls.append("success;");
        }

        @Override
        public void onPayFailure() {
            calls.append("failure;");
        }

        @Override
        public void onPayCancel() {
            calls.append("cancel;");
        }
    }

    @Test
    public void theStandInNeverPays() {
        Recorder recorder = new Recorder();
        AliPayParams params = new AliPayParams();
        params.setOrderInfo("order");
        // buildActivity(...).get() yields an activity without running its lifecycle, which is
        // enough to pass as the pay context.
        new AliPayHandler().pay(Robolectric.buildActivity(Activity.class).get(), params, recorder);
        assertEquals("failure;", recorder.calls.toString());
    }

    @Test
    public void statusesReachTheirHandlers() {
        Recorder recorder = new Recorder();
        // Status 9000 goes to success, 6001 to cancel, and both 4000 and null to failure, so a
        // null status does not throw.
        AliPayHandler.handleResult("9000", recorder);
        AliPayHandler.handleResult("6001", recorder);
        AliPayHandler.handleResult("4000", recorder);
        AliPayHandler.handleResult(null, recorder);
        assertEquals("success;cancel;failure;failure;", recorder.calls.toString());
    }
}
