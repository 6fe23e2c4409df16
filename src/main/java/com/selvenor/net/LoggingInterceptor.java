package com.selvenor.net;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.c.a.k;

import d.ad;
import d.ah;
import d.ai;
import d.ap;
import d.au;
import d.av;

import java.io.IOException;

public class LoggingInterceptor implements ah {
    @SuppressLint("DefaultLocale")
    @Override
    public au intercept(ah.a_2 chain) throws IOException {
        ap request = chain.a();

        String requestParam = null;

        boolean isPost = "POST".equals(request.b());
        //获取post请求的参数
        if (isPost) {
            StringBuilder sb = new StringBuilder();
            // Only bodies of type ad are listed, one name=value pair per line. Other POST bodies
            // and all non-POST requests log null as the parameters.
            if (request.d() instanceof ad) {

                ad body = (ad) request.d();
                //遍历出所有的参数
                for (int i = 0; i < body.a(); i++) {
                    sb.append(body.a(i) + "=" + body.c(i) + "\n");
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
        Object[] args = new Object[]{request.a(), chain.b(), request.c(), null};
        args[3] = requestParam;

        k.c(String.format(format, args), new Object[0]);

        au response = chain.a(request);
        long t2 = System.nanoTime();
        av responseBody = response.h();

        String responseString = null;
        ai mediaType = null;

        if (responseBody != null) {
            mediaType = responseBody.a();
            if (mediaType != null && !TextUtils.isEmpty(mediaType.toString()) && mediaType.toString().contains("application/json")) {
                // Reading the body consumes it, so a new body is built from this string before
                // returning.
                responseString = responseBody.g();
            } else {
                // Non-JSON responses are returned untouched, and their receipt is not logged.
                return response;
            }
        }

        // Nanoseconds to milliseconds, e.g. 12,345,678 ns logs as 12.3ms.
        double time = (double) (t2 - t1) / 1000000.0D;
        k.c(String.format("Received response for %s in %.1fms%nCode:%s%n%s%n%s", response.a().a(), time, response.c(), response.g(), responseString), new Object[0]);
        if (response.h() != null) {
            av body = av.a(mediaType == null ? ai.b("application/json") : mediaType, responseString);
            return response.i().a(body).a();
        } else {
            return response;
        }
    }
}
