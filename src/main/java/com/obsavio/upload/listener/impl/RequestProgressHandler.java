/*
 * Main-thread dispatcher for RequestProgressCallback: it unpacks the ProgressModel in each message
 * and calls onProgressChanged for code 1, onStart for 3 and onFinish for 5, holding the callback
 * only weakly.
 */
package com.obsavio.upload.listener.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 用于实现将回调过程导入Android主线程的
 * Handler 支持弱引用的方式来完成,即:
 * 在回调抛入主线程的时候Callback依然尽量以弱引用的方式使用
 * @see RequestProgressCallback
 * @see ResponseProgressHandler
 */
class RequestProgressHandler extends Handler {

    /**
     * 将ProgressCallback保持为弱引用
     */
    private final WeakReference<RequestProgressCallback> listenerRef;

    public RequestProgressHandler(Looper looper,RequestProgressCallback listener) {
        super(looper);
        // Only a weak reference is kept; once the callback is garbage collected, get() returns
        // null and pending messages are dropped without calling anything.
        listenerRef = new WeakReference<>(listener);

    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what){
            case 1 :
                RequestProgressCallback callback = listenerRef.get();
                if(null != callback){
                    // msg.obj must be a ProgressModel; any other object here throws
                    // ClassCastException on the main thread.
                    ProgressModel model = (ProgressModel) msg.obj;
                    callback.onProgressChanged(model.getCurrentBytes(),
                            model.getContentLength(),
                            model.isDone());
                }
                break;
            case 3:
                RequestProgressCallback callback1 = listenerRef.get();
                if(null != callback1){
                    ProgressModel model = (ProgressModel) msg.obj;
                    callback1.onStart(model.getCurrentBytes(),
                            model.getContentLength(),
                            model.isDone());
                }
                break;
            case 5:
                RequestProgressCallback callback2 = listenerRef.get();
                if(null != callback2){
                    ProgressModel model = (ProgressModel) msg.obj;
                    callback2.onFinish(model.getCurrentBytes(),
                            model.getContentLength(),
                            model.isDone());
                }
                break;

            // Unrecognized codes, such as the response codes 2, 4 and 6, fall through to Handler's
            // default handling.
            default:
                super.handleMessage(msg);
        }
    }
}
