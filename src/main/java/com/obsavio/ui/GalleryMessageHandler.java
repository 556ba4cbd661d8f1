/*
 * Handles replies for the gallery activity's like request: every message dismisses the loading
 * indicator, and only what 10 is passed on to handleResult.
 */
package com.obsavio.ui;

import android.os.Handler;
import android.os.Message;

/**
 * 异步消息处理
 */
class GalleryMessageHandler implements Handler.Callback {

    final PicsWatchGalleryActivity activity;

    GalleryMessageHandler(PicsWatchGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what) {

            case 10:
                /** 点赞返回 */
                activity.dismissLoading();
                activity.handleResult(msg);

                break;
            default:

                activity.dismissLoading();
                break;
        }

        // Returning false lets the owning Handler run its own handleMessage after this callback.
        return false;
    }
}
