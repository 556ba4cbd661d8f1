/*
 * Okio source wrapper that adds each read's byte count to totalRead and reports that total, with
 * the body's length, to the listener.
 */
package com.obsavio.upload.body;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/**
 * 同CountingSink:
 * 用于监听okhttp 响应的读进度,即接受数据时 数据包装的buffer 的读情况
 */
class CountingSource extends ForwardingSource {
    long totalRead = 0L;
    final ProgressResponseBody outer;

    CountingSource(ProgressResponseBody responseBody, Source source) {
        super(source);
        this.outer = responseBody;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        // 返回读大小
        long bytesRead = super.read(sink, byteCount);
        // End of stream (-1) adds nothing; reads of 512, 488 and then -1 report 512, 1000 and
        // 1000, with done true only on the last.
        totalRead += bytesRead != -1 ? bytesRead : 0;

        if(outer.listener != null)
            outer.listener.onResponseProgress(totalRead,outer.body.contentLength(),bytesRead == -1);
        return bytesRead;
    }
}
