/*
 * Main-thread handler for VideoGBActivity that treats message 1 as a request to play the URL in
 * message.obj, which must be a String; it ignores other messages.
 */
package com.obsavio.ui.video;

import android.os.Handler;
import android.os.Message;

class VideoGBHandler extends Handler {
    final VideoGBActivity activity;

    VideoGBHandler(VideoGBActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void handleMessage(Message message) {
        switch(message.what) {
            case 1:
                activity.playUrl((String) message.obj);
                break;
            default:
                break;
        }
    }
}
