/*
 * Main-thread handler for VideoDBActivity that dismisses the loading indicator on every message.
 * Message 991 hides the controls. Message 990 refreshes progress and reposts itself after 1000 ms
 * while playback is running, not paused, with the controls visible.
 */
package com.obsavio.ui.video;

import android.os.Handler;
import android.os.Message;

class VideoDBHandler extends Handler {
    final VideoDBActivity activity;

    VideoDBHandler(VideoDBActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void handleMessage(Message message) {
        activity.dismissLoading();

        switch (message.what) {
            case 991:
                activity.hideControls();
                break;
            case 990:
                activity.updateProgress();
                // The loop ends on its own once any of these conditions fails, so it does not need
                // to be cancelled.
                if (!activity.paused && activity.controlsVisible && activity.videoView.isPlaying()) {
                    Message progressMsg = obtainMessage(990);
                    activity.handler.sendMessageDelayed(progressMsg, 1000);
                }
                break;
            default:
                break;
        }
    }
}
