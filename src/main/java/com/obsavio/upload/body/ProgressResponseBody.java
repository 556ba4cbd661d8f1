/*
 * Response body decorator whose source reads through a CountingSource, so each read reports the
 * bytes consumed and the wrapped body's length to listener; the type and length are delegated
 * unchanged.
 */
package com.obsavio.upload.body;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.ResponseBody;
import com.obsavio.upload.listener.ResponseProgressListener;

import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/**
 * 继承ResponseBody 使其能够具有进度回调
 */
public class ProgressResponseBody extends ResponseBody {

    //实际响应body
    final ResponseBody body;

    //进度回调接口
    final ResponseProgressListener listener;

    //包装完成的BufferedSource
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ResponseProgressListener listener) {
        this.body = responseBody;
        this.listener = listener;
    }

    /**
     * 此处使用代理模式
     * 对原source进行一层读动作的代理(CountingSource) 进而达到对数据的READ 进行监控
     */
    private Source wrapSource(Source source) {
        CountingSource countingSource = new CountingSource(this, source);
        return countingSource;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() throws IOException {
        // The wrapped source is built once and cached, so repeated source() calls share one
        // counter instead of restarting at zero or wrapping the consumed stream again.
        if(null == bufferedSource)
            bufferedSource = Okio.buffer(wrapSource(body.source()));

        return bufferedSource;
    }

}
