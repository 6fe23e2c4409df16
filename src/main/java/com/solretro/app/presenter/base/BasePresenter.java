/*
 * Base presenter for the app's screens. It adds a JSON request-body builder and a reply observer
 * that sorts BaseBean replies by their code before screen code sees them. The observer can show
 * and hide the view's loading indicator around a request, and it sends every failure path into the
 * two-argument onError that subclasses override.
 */
package com.solretro.app.presenter.base;

import com.google.gson.Gson;
import com.solretro.app.bean.BaseBean;
import com.solretro.app.c.SessionError;
import com.solretro.app.view.contract.base.MvpView;
import com.solretro.app.widget.loading.RequestMode;

import java.util.Map;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public abstract class BasePresenter<V extends MvpView> extends com.selvenor.base.Presenter<V> {

    /**
     * 把参数转成JSON请求体
     */
    public RequestBody toRequestBody(Map<String, ?> map) {
        // A new Gson is built on each call; Gson's default settings leave null map values out of
        // the JSON.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
    }

    /**
     * Reply handler bound to this presenter's view. A reply with code 200 goes to onSuccess, 401
     * and 402 go to the view's onStateChanged, any other code to onFailure with the message and
     * the code, which the screens read as an int (2071 no address, 2089 wrong pay password...). HTTP and network errors reach onFailure with a message and no reply.
     */
    public abstract class BaseObserver<T> extends com.selvenor.net.BaseObserver<T> {

        /**
         * Only RequestMode.Always shows and hides the loading indicator; every other mode leaves
         * it alone.
         */
        private final RequestMode requestMode;

        public BaseObserver() {
            // The default is no loading indicator.
            this(RequestMode.NO);
        }

        public BaseObserver(RequestMode requestMode) {
            this.requestMode = requestMode;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // showLoading here pairs with hideLoading in onComplete and onError, which use the
            // same mode check.
            if (requestMode == RequestMode.Always && isViewAttached()) {
                getView().showLoading();
            }
            onStart(d);
        }

        @Override
        public void onNext(T t) {
            // Replies that are not a BaseBean skip the code check and always count as success.
            if (!(t instanceof BaseBean)) {
                onSuccess(t);
                return;
            }
            BaseBean bean = (BaseBean) t;
            if (bean.getCode() == 200) {
                onSuccess(t);
            } else if (bean.getCode() == 401) {
                if (isViewAttached()) {
                    getView().onStateChanged(SessionError.TOKENERR, bean.getMsg(), t);
                }
            } else if (bean.getCode() == 402) {
                if (isViewAttached()) {
                    getView().onStateChanged(SessionError.REMOTE_LOGIN, bean.getMsg(), t);
                }
            } else {
                // The response passed on is the boxed Integer code, not the bean.
                onFailure(bean.getMsg(), bean.getCode());
            }
        }

        @Override
        protected void onFailure(String message) {
            // Turns the library's one-argument failure into the two-argument form, with a null
            // response.
            onFailure(message, null);
        }

        @Override
        protected void onFinish() {
        }

        @Override
        public void onComplete() {
            // Hides the indicator first, then hands completion on to the library observer.
            hideLoading();
            super.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            hideLoading();
            super.onError(e);
        }

        private void hideLoading() {
            if (requestMode == RequestMode.Always && isViewAttached()) {
                getView().hideLoading();
            }
        }

        public void onStart(Disposable d) {
        }

        @Override
        public void onSuccess(T t) {
        }

        /**
         * response is the server's reply when it answered with an error code, null otherwise.
         */
        public void onFailure(String message, Object response) {
            // Subclasses usually override onError; onFailure only forwards to it.
            onError(message, response);
        }

        public void onError(String message, Object response) {
        }
    }
}
