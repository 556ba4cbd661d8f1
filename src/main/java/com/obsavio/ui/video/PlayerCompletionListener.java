/*
 * When the media player reports the end of playback, moves on by calling the activity's
 * playNextEpisode.
 */
package com.obsavio.ui.video;

import io.vov.vitamio.MediaPlayer;

class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    final VideoHuiFangActivity activity;
    PlayerCompletionListener(VideoHuiFangActivity activity) { this.activity = activity; }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.playNextEpisode();
    }
}
