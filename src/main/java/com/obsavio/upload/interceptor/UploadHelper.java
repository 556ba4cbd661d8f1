/*
 * Static helpers: one returns a cloned client with ProgressInterceptor added for response
 * progress, and the other wraps a request body in ProgressRequestBody for upload progress.
 */
package com.obsavio.upload.interceptor;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.RequestBody;
import com.obsavio.upload.body.ProgressRequestBody;
import com.obsavio.upload.listener.RequestProgressListener;
import com.obsavio.upload.listener.ResponseProgressListener;

/**
 * 带有监听回调的OKHttp拦截器帮助类
 * 1. 下载监听的添加
 * 2. 上传监听的包装
 */
public class UploadHelper {

    /**
     * 添加下载监听,监听器给无痛添加下载进度回调
     * @param listener 监听器
     */
    public static OkHttpClient addProgressInterceptor(OkHttpClient client, final ResponseProgressListener listener) {
        // The interceptor is added to the clone, and the clone is what gets returned, so callers
        // must switch to the returned client to get progress.
        OkHttpClient clientCopy = client.clone();
        clientCopy.interceptors().add(new ProgressInterceptor(listener));
        return clientCopy;
    }

    /**
     * 包装 RequestBody 使其具有 进度回调功能
     */
    public static ProgressRequestBody wrapRequestBody(RequestBody requestBody, final RequestProgressListener listener) {
        return new ProgressRequestBody(requestBody, listener);
    }
}
