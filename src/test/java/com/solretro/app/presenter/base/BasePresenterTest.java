/*
 * Checks how BasePresenter's BaseObserver turns responses and errors into callbacks. Code 200
 * reaches onSuccess, other codes reach onFailure, 401 and 402 go to the view as session errors,
 * and HTTP and network exceptions become fixed messages. TestView counts showLoading against
 * hideLoading and records the last session error, and a TestPresenter is attached to it before
 * each test. Recorder keeps what each callback received so a subscription can be inspected
 * afterwards. toRequestBody is checked for the JSON it writes.
 */
package com.solretro.app.presenter.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solretro.app.bean.BaseBean;
import com.solretro.app.c.SessionError;
import com.solretro.app.view.contract.base.MvpView;
import com.solretro.app.widget.loading.RequestMode;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.HttpException;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class BasePresenterTest {

    /**
     * loading goes up on showLoading and down on hideLoading, so zero after a request means every
     * show was matched by a hide.
     */
    static class TestView implements MvpView<ActivityEvent> {
        final BehaviorSubject<ActivityEvent> lifecycle = BehaviorSubject.create();
        SessionError sessionError;
        int loading;

        public void showLoading() { loading++; }
        public void hideLoading() { loading--; }
        public void showToast(String message) { }
        public void putValue(String key, Object value) { }
        public void onStateChanged(SessionError sessionError, String state, Object object) { this.sessionError = sessionError; }
        public Observable<ActivityEvent> lifecycle() { return lifecycle; }
        /**
         * bindUntilEvent uses the real RxLifecycle over the subject, so lifecycle events a test
         * pushes end the streams bound to them. bindToLifecycle throws, so any use of it fails
         * loudly.
         */
        public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) { return RxLifecycle.bindUntilEvent(lifecycle, event); }
        public <T> LifecycleTransformer<T> bindToLifecycle() { throw new UnsupportedOperationException(); }
    }

    static class TestPresenter extends BasePresenter<TestView> {
    }

    /**
     * BaseObserver is an inner class of BasePresenter, so this subclass must be built through a
     * presenter instance with the qualified presenter.super call.
     */
    static class Recorder extends BasePresenter<TestView>.BaseObserver<BaseBean> {
        BaseBean success;
        String failure;
        Object failureResponse;
        Disposable disposable;
        boolean finished;

        Recorder(TestPresenter presenter) {
            presenter.super(RequestMode.Always);
        }

        @Override public void onStart(Disposable d) { disposable = d; }
        @Override public void onSuccess(BaseBean bean) { success = bean; }
        @Override public void onFailure(String message, Object response) { failure = message; failureResponse = response; }
        @Override public void onFinish() { finished = true; }
    }

    private final TestView view = new TestView();
    private final TestPresenter presenter = new TestPresenter();

    @Before
    public void attach() {
        // The view is attached before each test so observers can toggle loading on it and pass
        // session errors to it.
        presenter.attachView(view);
    }

    private static BaseBean bean(int code, String msg) {
        BaseBean bean = new BaseBean();
        bean.setCode(code);
        bean.setMsg(msg);
        return bean;
    }

    @Test
    public void code200GoesToOnSuccess() {
        Recorder observer = new Recorder(presenter);
        BaseBean ok = bean(200, "ok");
        // Observable.just emits synchronously, so every callback has run by the time subscribe
        // returns.
        Observable.just(ok).subscribe(observer);
        assertSame(ok, observer.success);
        assertNull(observer.failure);
        assertTrue(observer.finished);
        assertEquals(0, view.loading);
    }

    @Test
    public void otherCodeGoesToOnFailureWithMessageAndCode() {
        Recorder observer = new Recorder(presenter);
        BaseBean error = bean(500, "库存不足");
        Observable.just(error).subscribe(observer);
        assertNull(observer.success);
        assertEquals("库存不足", observer.failure);
        // The code comes back boxed as the failure response; assertEquals compares it to 500 with
        // equals.
        assertEquals(500, observer.failureResponse);
    }

    @Test
    public void codes401And402ReachTheView() {
        Observable.just(bean(401, "token")).subscribe(new Recorder(presenter));
        // 401 sets TOKENERR on the view, and 402 then replaces it with REMOTE_LOGIN.
        assertEquals(SessionError.TOKENERR, view.sessionError);
        Observable.just(bean(402, "elsewhere")).subscribe(new Recorder(presenter));
        assertEquals(SessionError.REMOTE_LOGIN, view.sessionError);
    }

    @Test
    public void httpErrorIsMappedToAMessage() {
        Recorder observer = new Recorder(presenter);
        ResponseBody body = ResponseBody.create(MediaType.parse("application/json"), "{}");
        // A 500 HttpException yields the server-error message with a null response. It still ends
        // in onFinish, with loading back at zero.
        Observable.<BaseBean>error(new HttpException(Response.error(500, body))).subscribe(observer);
        assertEquals("服务器异常，请稍后再试", observer.failure);
        assertNull(observer.failureResponse);
        assertTrue(observer.finished);
        assertEquals(0, view.loading);
    }

    @Test
    public void networkLossIsMappedToAMessage() {
        Recorder observer = new Recorder(presenter);
        Observable.<BaseBean>error(new ConnectException("refused")).subscribe(observer);
        assertEquals("网络断开,请打开网络!", observer.failure);
    }

    @Test
    public void destroyDisposesTheRequest() {
        Recorder observer = new Recorder(presenter);
        PublishSubject<BaseBean> pending = PublishSubject.create();
        // CREATE does not match DESTROY, so the subscription stays open. DESTROY ends it,
        // disposing the Disposable handed to onStart and removing the observer from the subject
        // before any item arrives.
        pending.compose(view.<BaseBean>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(observer);
        view.lifecycle.onNext(ActivityEvent.CREATE);
        assertTrue(pending.hasObservers());
        view.lifecycle.onNext(ActivityEvent.DESTROY);
        assertTrue(observer.disposable.isDisposed());
        assertTrue(!pending.hasObservers());
        assertNull(observer.success);
    }

    @Test
    public void toRequestBodyWritesJson() throws Exception {
        // A single entry keeps the output free of HashMap ordering, so the exact JSON string can
        // be compared.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", "13800000000");
        RequestBody body = presenter.toRequestBody(map);
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        assertEquals("{\"phone\":\"13800000000\"}", buffer.readUtf8());
        // Only the type and subtype are compared, so a charset parameter on the media type does
        // not affect the check.
        assertEquals("application/json", body.contentType().type() + "/" + body.contentType().subtype());
    }
}
