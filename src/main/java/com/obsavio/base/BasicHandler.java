/*
 * Android Handler base that holds its target only through a weak reference, so pending messages do
 * not keep that target alive. Messages are passed to handleWeakMessage only while the target has
 * not been collected.
 */
package com.obsavio.base;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public abstract class BasicHandler extends Handler {
    WeakReference<Object> targetRef = null;
    public BasicHandler(Object target){
        targetRef = new WeakReference<Object>(target);
    }
    
        @Override
    public void handleMessage(Message msg) {
            // 目标对象已被回收时不再处理消息
            if(targetRef.get()!=null){
                handleWeakMessage(msg);
            }
    }
        
    protected abstract void handleWeakMessage(Message msg);
}
