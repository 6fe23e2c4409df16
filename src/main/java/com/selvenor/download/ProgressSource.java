package com.selvenor.download;

import com.selvenor.util.RxBus;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

import java.io.IOException;

/**
 * Wraps a source for one ProgressResponseBody. Each read adds to the byte count and posts
 * a ProgressEvent for the body's url on the bus.
 */
class ProgressSource extends ForwardingSource {

    long bytesRead = 0;

    final ProgressResponseBody responseBody;

    ProgressSource(ProgressResponseBody responseBody, Source source) {
        super(source);
        this.responseBody = responseBody;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long read = super.read(sink, byteCount);
        bytesRead += read == -1 ? 0 : read;
        RxBus.getDefault().post(new ProgressEvent(responseBody.url, responseBody.contentLength(), bytesRead));
        return read;
    }
}
