/*
 * OkHttp response body that reports download progress. ProgressInterceptor swaps it in for the
 * real body, and source() wraps the real source in a ProgressSource that reads url and
 * contentLength from here.
 */
package com.selvenor.download;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/**
 * Delegates every call to the wrapped body except source(), which wraps the source in a ProgressSource.
 */
public class ProgressResponseBody extends ResponseBody {
    private ResponseBody body;//实际的待包装响应体

    private BufferedSource bufferedSource;

    String url;

    public ProgressResponseBody(ResponseBody responseBody, String url) {
        this.body = responseBody;
        this.url = url;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        // May be -1 when the length is unknown, which then appears as the total in each
        // ProgressEvent.
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and cached, so every reader shares one buffer and one running byte count;
        // wrapping again would restart the count.
        if (null == bufferedSource) {
        /*包装完成的BufferedSource*/
            bufferedSource = Okio.buffer(wrapSource(body.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ProgressSource(this,source);
    }
}
