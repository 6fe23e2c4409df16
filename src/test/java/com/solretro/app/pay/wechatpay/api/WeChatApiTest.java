/*
 * Checks how WeChatApi reports payments to a PayResultCallback. Without WeChat installed, pay
 * fails at once and leaves nothing pending. handlePayResult routes WeChat's result codes to the
 * callback stored for the pending payment. getInstance hands back the instance shared by all
 * calls, so setPending writes the private callback field on the same object that handlePayResult
 * later reads.
 */
package com.solretro.app.pay.wechatpay.api;

import static org.junit.Assert.assertEquals;

import com.solretro.app.pay.core.callback.PayResultCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeChatApiTest {

    /** The spelling of the screens that name their handlers Failed and Cancelled. */
    static class Recorder implements PayResultCallback {
        final StringBuilder calls = new StringBuilder();

        @Override
        public void onPaySuccess() {
            calls.append("success;");
        }

        @Override
        public void onPayFailed() {
            calls.append("failed;");
        }

        @Override
        public void onPayCancelled() {
            calls.append("cancelled;");
        }
    }

    private static WeChatApi api() {
        return WeChatApi.getInstance(RuntimeEnvironment.getApplication(), "");
    }

    private static WeChatPayParams params() {
        WeChatPayParams params = new WeChatPayParams();
        params.setAppId("wx-app");
        params.setPrepayId("prepay-1");
        return params;
    }

    @Test
    public void withoutWeChatThePaymentDoesNotStart() {
        Recorder recorder = new Recorder();
        // pay reports failed without keeping the callback, so the later handlePayResult call
        // reaches no handler and the record stays unchanged.
        api().pay(params(), recorder);
        assertEquals("failed;", recorder.calls.toString());
        // nothing is pending any more, so a late answer is dropped
        api().handlePayResult(0);
        assertEquals("failed;", recorder.calls.toString());
    }

    @Test
    public void answersReachTheirHandlers() {
        Recorder recorder = new Recorder();
        // WeChat cannot be installed here, so the pending payment is set as pay sets it
        setPending(recorder);
        // Code 0 goes to success, -2 to cancelled and -1 to failed. The callback is set again
        // before each call, because handling a result leaves no payment pending.
        api().handlePayResult(0);
        setPending(recorder);
        api().handlePayResult(-2);
        setPending(recorder);
        api().handlePayResult(-1);
        assertEquals("success;cancelled;failed;", recorder.calls.toString());
    }

    private static void setPending(PayResultCallback callback) {
        try {
            // If the private field named callback is renamed, this reflective write fails the test
            // with an AssertionError rather than silently skipping.
            java.lang.reflect.Field field = WeChatApi.class.getDeclaredField("callback");
            field.setAccessible(true);
            field.set(api(), callback);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
