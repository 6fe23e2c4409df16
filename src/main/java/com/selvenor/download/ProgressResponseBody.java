package com.selvenor.download;

import d.ai;
import d.av;

import e.i;
import e.t;

/**
 * Delegates every call to the wrapped body except c(), which wraps the source in a ProgressSource.
 */
public class ProgressResponseBody extends av {
    private av body;//实际的待包装响应体

    private i bufferedSource;

    private String url;

    public ProgressResponseBody(av responseBody, String url) {
        this.body = responseBody;
        this.url = url;
    }

    @Override
    public ai a() {
        return body.a();
    }

    @Override
    public long b() {
        return body.b();
    }

    @Override
    public i c() {
        // Built once and cached, so repeated calls return the same object instead of wrapping
        // again.
        if (null == bufferedSource) {
        /*包装完成的BufferedSource*/
            bufferedSource = t.a(wrapSource(body.c()));
        }
        return bufferedSource;
    }

    private e.ai wrapSource(e.ai source) {
        return new ProgressSource(this,source);
    }
}
