package com.obsavio.upload.listener;

/**请求进度监听器接口**/
public interface RequestProgressListener {

    /**
     * 请求进度回调
     * @param currentBytes  目前读写文件的大小
     * @param contentLength 整个src的大小
     * @param done 完成读写标记
     */
    void onRequestProgress(long currentBytes, long contentLength, boolean done);

}
