/*
 * Adapts an RxJava Observer into three callbacks: each emitted item goes to onSuccess, every error
 * becomes a user-facing message for onFailure, and onFinish runs after either completion or an
 * error. Subclasses still implement onSubscribe themselves.
 */
package com.selvenor.net;

import io.reactivex.Observer;

import com.selvenor.bean.ErrorBean;
import com.google.gson.Gson;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

public abstract class BaseObserver<M> implements Observer<M> {

    @Override
    public void onComplete() {
        onFinish();
    }

    @Override
    public void onError(Throwable e) {

        e.printStackTrace();

        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            //获取错误码
            int errorCode = httpException.code();


            //获取错误具体信息
            String msg = httpException.getMessage();
            // The error body is parsed as JSON into ErrorBean; if it is missing, unparseable or
            // parses to null, the exception is caught and msg keeps the HttpException message.
            ResponseBody errorBody = httpException.response().errorBody();
            try {
                Gson gson = new Gson();

                String result = errorBody.string();
                ErrorBean error = gson.fromJson(result, ErrorBean.class);
                msg = error.getMessage();
            } catch (Exception ex) {
                ex.printStackTrace();
            }


            String message;
            // Codes 502, 404 and 500 map to a fixed server-error text and 504 to a weak-network
            // text; any other code, for example 400, shows the parsed message.
            if (errorCode != 502 && errorCode != 404 && errorCode != 500) {
                if (errorCode == 504) {
                    message = "网络不给力";
                } else {
                    message = msg;
                }
            } else {
                message = "服务器异常，请稍后再试";
            }

            onFailure(message);

        } else {
            if (e instanceof ConnectException) {
                onFailure("网络断开,请打开网络!");

            } else if (e instanceof SocketTimeoutException) {
                onFailure("网络连接超时!!");

            } else {
                onFailure(e.getMessage());
            }
        }
        onFinish();
    }

    @Override
    public void onNext(M o) {
        onSuccess(o);
    }

    protected abstract void onSuccess(M data);

    protected abstract void onFailure(String data);

    protected abstract void onFinish();

}
