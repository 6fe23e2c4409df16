/*
 * Logs each request's URL, connection, headers and POST form parameters, then times the call and
 * logs the response code, headers and JSON body through Logger. Reading a JSON body consumes it,
 * so the interceptor rebuilds the response with a fresh body made from the logged string before
 * returning it.
 */
package com.selvenor.net;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

public class LoggingInterceptor implements Interceptor {
    @SuppressLint("DefaultLocale")
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        String requestParam = null;

        boolean isPost = "POST".equals(request.method());
        //获取post请求的参数
        if (isPost) {
            StringBuilder sb = new StringBuilder();
            // Only FormBody bodies are listed, one name=value pair per line. Other POST bodies
            // and all non-POST requests log null as the parameters.
            if (request.body() instanceof FormBody) {

                FormBody body = (FormBody) request.body();
                //遍历出所有的参数
                for (int i = 0; i < body.size(); i++) {
                    sb.append(body.encodedName(i) + "=" + body.encodedValue(i) + "\n");
                }
                //删除最后一个换行符
                if (sb.length() > 0) {
                    sb.delete(sb.length() - 1, sb.length());
                }
                requestParam = sb.toString();
            }
        }


        long t1 = System.nanoTime();
        String format = "Sending request %s on %s%n%s%n%s";
        Object[] args = new Object[]{request.url(), chain.connection(), request.headers(), null};
        args[3] = requestParam;

        Logger.i(String.format(format, args), new Object[0]);

        Response response = chain.proceed(request);
        long t2 = System.nanoTime();
        ResponseBody responseBody = response.body();

        String responseString = null;
        MediaType mediaType = null;

        if (responseBody != null) {
            mediaType = responseBody.contentType();
            // A response whose content type is missing or not JSON is returned at once, skipping
            // the response log, so non-JSON bodies such as downloads are never read into a string.
            if (mediaType != null && !TextUtils.isEmpty(mediaType.toString()) && mediaType.toString().contains("application/json")) {
                responseString = responseBody.string();
            } else {
                return response;
            }
        }

        // Converts nanoseconds to milliseconds: for example 12,345,678 ns gives 12.345678, printed
        // as 12.3ms.
        double time = (double) (t2 - t1) / 1000000.0D;
        Logger.i(String.format("Received response for %s in %.1fms%nCode:%s%n%s%n%s", response.request().url(), time, response.code(), response.headers(), responseString), new Object[0]);
        // When the body is null, rebuilding is skipped and the log above shows null as the body.
        // Otherwise a new body replaces the one consumed by string().
        if (response.body() != null) {
            ResponseBody body = ResponseBody.create(mediaType == null ? MediaType.parse("application/json") : mediaType, responseString);
            return response.newBuilder().body(body).build();
        } else {
            return response;
        }
    }
}
