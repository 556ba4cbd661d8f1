/*
 * Main-thread dispatcher for ResponseProgressCallback: code 2 calls onProgressChanged, 4 calls
 * onStart and 6 calls onFinish, each with the fields of the ProgressModel carried in msg.obj.
 */
package com.obsavio.upload.listener.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * @see RequestProgressHandler
 */
class ResponseProgressHandler extends Handler {

    private final WeakReference<ResponseProgressCallback> listenerRef;

    public ResponseProgressHandler(Looper looper,ResponseProgressCallback listener) {
        super(looper);
        // Weak reference: once the callback is collected, get() returns null and queued messages
        // are discarded silently.
        listenerRef = new WeakReference<>(listener);

    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what){
            case 2 :
                // The reference is read for each message, so a callback collected mid-transfer
                // stops getting events from that point on.
                ResponseProgressCallback callback = listenerRef.get();
                if(null != callback){
                    // The cast assumes that ResponseProgressCallback posted this message; an obj
                    // of another type throws ClassCastException.
                    ProgressModel model = (ProgressModel) msg.obj;
                    callback.onProgressChanged(model.getCurrentBytes(),
                            model.getContentLength(),
                            model.isDone());
                }
                break;
            case 4:
                ResponseProgressCallback callback1 = listenerRef.get();
                if(null != callback1){
                    ProgressModel model = (ProgressModel) msg.obj;
                    callback1.onStart(model.getCurrentBytes(),
                            model.getContentLength(),
                            model.isDone());
                }
                break;
            case 6:
                ResponseProgressCallback callback2 = listenerRef.get();
                if(null != callback2){
                    ProgressModel model = (ProgressModel) msg.obj;
                    callback2.onFinish(model.getCurrentBytes(),
                            model.getContentLength(),
                            model.isDone());
                }
                break;

            // Other codes, including the request side's 1, 3 and 5, go to Handler's default
            // handling.
            default:
                super.handleMessage(msg);
        }

    }
}
