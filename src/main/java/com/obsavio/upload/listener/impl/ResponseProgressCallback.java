/*
 * Base for download callbacks, mirroring the request version: each onResponseProgress call, made
 * on the thread reading the body, posts a start message (first call only), a progress message,
 * and, on done, a finish message to a main-looper handler.
 */
package com.obsavio.upload.listener.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.obsavio.upload.listener.ResponseProgressListener;

/**
 * 下载/响应进度回调基类
 */
public abstract class ResponseProgressCallback implements ResponseProgressListener {

    /**
     * Codes 4, 2 and 6 differ from the request side's 3, 1 and 5, and they must match the cases in
     * ResponseProgressHandler.
     */
    private static final int MSG_START = 0x04;

    private static final int MSG_PROGRESS = 0x02;

    private static final int MSG_FINISH = 0x06;

    private boolean started = false;

    private final Handler ho =  new ResponseProgressHandler(Looper.getMainLooper(),this);

    public void onStart(long currentBytes, long contentLength, boolean done){}

    public abstract void onProgressChanged(long currentBytes, long contentLength, boolean done);

    public void onFinish(long currentBytes, long contentLength, boolean done){}

    @Override
    public void onResponseProgress(long currentBytes, long contentLength, boolean done) {

        if(!started){
            started = true;
            Message msg = Message.obtain();
            msg.obj = new ProgressModel(currentBytes,contentLength,done);
            msg.what = MSG_START;
            ho.sendMessage(msg);
        }

        Message msg = Message.obtain();
        msg.obj = new ProgressModel(currentBytes,contentLength,done);
        msg.what = MSG_PROGRESS;
        ho.sendMessage(msg);

        // CountingSource reports done on the -1 read, so the finish message follows the last
        // progress message at the same total.
        if(done){
            Message msg1 = Message.obtain();
            msg1.obj = new ProgressModel(currentBytes,contentLength,done);
            msg1.what = MSG_FINISH;
            ho.sendMessage(msg1);
        }
    }
}
