/*
 * Wraps OkHttp's HttpLoggingInterceptor so each request and response passes through it and its
 * lines go to Logger.d; it logs nothing until setLevel raises the level above NONE.
 */
package com.selvenor.net;

import com.orhanobut.logger.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Logs each request and response through Logger, at the detail its level sets.
 */
public class HttpLogger implements Interceptor {
    public enum LogLevel { NONE, BASIC, HEADERS, BODY }

    private final HttpLoggingInterceptor delegate = new HttpLoggingInterceptor(message -> Logger.d(message));

    public void setLevel(LogLevel level) {
        // Maps by enum name, which works because the four names match
        // HttpLoggingInterceptor.Level.
        delegate.setLevel(HttpLoggingInterceptor.Level.valueOf(level.name()));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
