/*
 * OkHttp interceptor that lets the chain produce the response, then returns a copy whose body is
 * wrapped in ProgressResponseBody, so reading that body reports progress to listener.
 */
package com.obsavio.upload.interceptor;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;
import com.obsavio.upload.body.ProgressResponseBody;
import com.obsavio.upload.listener.ResponseProgressListener;

import java.io.IOException;

/**
 * 为响应添加进度监听的 拦截器
 */
final class ProgressInterceptor implements Interceptor {
    final ResponseProgressListener listener;

    ProgressInterceptor(ResponseProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        // Every response that passes through is wrapped whatever its status; progress fires only
        // as the caller reads the body.
        return originalResponse.newBuilder()
                .body(new ProgressResponseBody(originalResponse.body(), listener))
                .build();
    }
}
