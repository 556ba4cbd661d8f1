/*
 * Request body decorator: writeTo routes the real body's output through a CountingSink that
 * reports byte totals to listener, while the type and length come from the wrapped body.
 */
package com.obsavio.upload.body;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.RequestBody;
import com.obsavio.upload.listener.RequestProgressListener;

import java.io.IOException;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

/**
 * 继承RequestBody 使其能够具有进度回调
 */
public class ProgressRequestBody extends RequestBody {
    //实际请求body
    private final RequestBody body;

    //进度回调接口
    final RequestProgressListener listener;

    //包装完成的BufferedSink
    private BufferedSink bufferedSink;

    public ProgressRequestBody(RequestBody requestBody, RequestProgressListener listener) {
        this.body = requestBody;
        this.listener = listener;
    }

    /**
     * 此处使用代理模式
     * 对原sink进行一层写动作的代理(CountingSink) 进而达到对数据的WRITE 进行监控
     */
    private Sink wrapSink(Sink sink) {
        CountingSink countingSink = new CountingSink(this, sink);
        return countingSink;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A new CountingSink is made on each writeTo, so a body that is written again counts from
        // zero.
        bufferedSink = Okio.buffer(wrapSink(sink));

        body.writeTo(bufferedSink);

        // The flush pushes bytes still held in the Okio buffer through CountingSink, so the final
        // progress call happens before writeTo returns.
        bufferedSink.flush();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

}
