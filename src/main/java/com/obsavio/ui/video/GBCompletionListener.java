/*
 * Vitamio completion listener for VideoGBActivity that only prints a playback-finished message to
 * standard output and leaves all activity state unchanged.
 */
package com.obsavio.ui.video;

import io.vov.vitamio.MediaPlayer;

class GBCompletionListener implements MediaPlayer.OnCompletionListener {
    final VideoGBActivity activity;

    GBCompletionListener(VideoGBActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        System.out.println("播放完毕了");
    }
}
