/*
 * Checks that BaseObserver turns each outcome into one onSuccess or onFailure call followed by
 * onFinish. An anonymous subclass records every call in events, so each expected list also fixes
 * the order. The expected messages show that a 400 body's message field is used and that 500 and
 * 504 give fixed texts whatever their body. A 401 with a non-JSON body yields the HttpException's
 * own message, and network exceptions map to fixed texts by type.
 */
package com.selvenor.net;

import static org.junit.Assert.assertEquals;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

public class BaseObserverTest {
    /**
     * Fresh for each test, since JUnit creates a new instance for every test method.
     */
    private final List<String> events = new ArrayList<>();

    private final BaseObserver<String> observer = new BaseObserver<String>() {
        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable d) {
        }

        @Override
        protected void onSuccess(String data) {
            events.add("success:" + data);
        }

        @Override
        protected void onFailure(String data) {
            events.add("failure:" + data);
        }

        @Override
        protected void onFinish() {
            events.add("finish");
        }
    };

    private static HttpException http(int code, String body) {
        // An error Response with a JSON media type and the given body text, wrapped the way
        // Retrofit reports failing calls.
        return new HttpException(Response.error(code, ResponseBody.create(MediaType.parse("application/json"), body)));
    }

    @Test
    public void successThenFinish() {
        observer.onNext("x");
        observer.onComplete();
        assertEquals(List.of("success:x", "finish"), events);
    }

    @Test
    public void httpErrorsMapToMessages() {
        observer.onError(http(400, "{\"message\":\"bad phone\",\"status\":1}"));
        observer.onError(http(500, "{\"message\":\"ignored\"}"));
        observer.onError(http(504, "{}"));
        observer.onError(http(401, "not json"));
        assertEquals(List.of("failure:bad phone", "finish", "failure:服务器异常，请稍后再试", "finish",
                "failure:网络不给力", "finish", "failure:HTTP 401 Response.error()", "finish"), events);
    }

    @Test
    public void networkFailuresMapToMessages() {
        observer.onError(new ConnectException("refused"));
        observer.onError(new SocketTimeoutException("slow"));
        // Any other exception type passes its own message through.
        observer.onError(new IllegalStateException("other"));
        assertEquals(List.of("failure:网络断开,请打开网络!", "finish", "failure:网络连接超时!!", "finish",
                "failure:other", "finish"), events);
    }
}
