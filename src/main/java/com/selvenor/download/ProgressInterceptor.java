package com.selvenor.download;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

public class ProgressInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Rebuilds the response with its body wrapped in a ProgressResponseBody tagged with the
        // string form of the request's url.
        Response originalResponse = chain.proceed(chain.request());
        return originalResponse.newBuilder().
                body(new ProgressResponseBody(originalResponse.body(), chain.request().url().toString())).build();

    }
}
