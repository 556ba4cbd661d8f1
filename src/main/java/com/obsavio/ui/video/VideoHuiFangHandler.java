/*
 * Main-thread handler for the player screen: every message first dismisses loading, then 991 hides
 * the controls and 990 refreshes the progress display, reposting itself each second.
 */
package com.obsavio.ui.video;

import android.os.Handler;
import android.os.Message;

class VideoHuiFangHandler extends Handler {
    final VideoHuiFangActivity activity;
    VideoHuiFangHandler(VideoHuiFangActivity activity) { this.activity = activity; }

    @Override
    public void handleMessage(Message msg) {
        activity.dismissLoading();
        switch (msg.what) {
            case 991: activity.hideControls(); break;
            case 990:
                activity.refreshProgress();
                // The chain ends while seeking, when the controls are hidden or when the video is
                // paused; a new 990 restarts it.
                if (!activity.isSeeking && activity.controlsVisible && activity.videoView.isPlaying()) {
                    Message m = obtainMessage(990);
                    activity.uiHandler.sendMessageDelayed(m, 1000);
                }
                break;
        }
    }
}
