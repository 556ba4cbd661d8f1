/*
 * When the player reports that playback has ended, it moves VideoDBActivity on to its next episode
 * through playNextEpisode.
 */
package com.obsavio.ui.video;

import io.vov.vitamio.MediaPlayer;

class DbCompletionListener implements MediaPlayer.OnCompletionListener {

    final VideoDBActivity activity;

    DbCompletionListener(VideoDBActivity activity) {this.activity = activity;}

    @Override
    public void onCompletion(MediaPlayer mp) {
         activity.playNextEpisode();
    }
}
