package com.obsavio.upload.listener;

/**响应进度监听器接口**/
public interface ResponseProgressListener {


    /**
     * 进度回调
     * @param currentBytes  目前读写文件的大小
     * @param contentLength 整个src的大小
     * @param done 完成读写标记
     */
    void onResponseProgress(long currentBytes, long contentLength, boolean done);

}
