/*
 * Handler for VideoZBActivity: every message dismisses loading, and what 991 also hides the
 * controls; other codes do nothing more.
 */
package com.obsavio.ui.video;

import android.os.Handler;
import android.os.Message;

class VideoZBHandler extends Handler {
    final VideoZBActivity activity;
    VideoZBHandler(VideoZBActivity activity) { this.activity = activity; }

    @Override
    public void handleMessage(Message msg) {
        activity.dismissLoading();
        switch (msg.what) {
            case 991: activity.hideControls(); break;
        }
    }
}
