/*
 * Base for upload callbacks: onRequestProgress, called on the thread writing the body, turns each
 * event into start, progress and finish messages posted to a main-looper handler, so subclass
 * hooks run on the main thread. Only onProgressChanged must be implemented.
 */
package com.obsavio.upload.listener.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.obsavio.upload.listener.RequestProgressListener;

/**
 * 上传/请求进度回调基类
 */
public abstract class RequestProgressCallback implements RequestProgressListener {

    /**
     * Codes 3, 1 and 5 must match the switch cases in RequestProgressHandler.
     */
    private static final int MSG_START = 0x03;

    private static final int MSG_PROGRESS = 0x01;

    private static final int MSG_FINISH = 0x05;

    /**
     * This flag is never reset, so onStart fires once per instance, on the first event only.
     */
    private boolean started = false;

    private final Handler ho =  new RequestProgressHandler(Looper.getMainLooper(),this);


    /**
     * 文件开始值回调函数
     */
    public void onStart(long currentBytes, long contentLength, boolean done){}

    /**
     * 回调函数 每隔指定周期回调
     * @param currentBytes 已经完成的数据大小
     * @param contentLength 整个文件的余荣
     * @param done 是否全部完成
     */
    public abstract void onProgressChanged(long currentBytes, long contentLength, boolean done);

    /**
     * 文件传输完成
     */
    public void onFinish(long currentBytes, long contentLength, boolean done){}

    @Override
    public void onRequestProgress(long currentBytes, long contentLength, boolean done) {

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

        // All the messages share one queue, so their order holds: a first event of 600 of 1000
        // gives start, then progress, and a done event of 1000 of 1000 gives progress, then
        // finish.
        if(done){
            Message msg1 = Message.obtain();
            msg1.obj = new ProgressModel(currentBytes,contentLength,done);
            msg1.what = MSG_FINISH;
            ho.sendMessage(msg1);
        }
    }
}
