package com.selvenor.download;

import e.ai;
import e.m;

import java.io.IOException;

/**
 * Wraps a source for one ProgressResponseBody. Its a(...) passes each read to the parent
 * unchanged.
 */
class ProgressSource extends m {

    long bytesRead = 0;

    final ProgressResponseBody responseBody;

    ProgressSource(ProgressResponseBody responseBody, ai source) {
        super(source);
        this.responseBody = responseBody;
    }

    @Override
    public long a(e.e_2 sink, long byteCount) throws IOException {
        return super.a(sink, byteCount);
    }
}
