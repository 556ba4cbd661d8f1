/*
 * Starts playback as soon as the MediaPlayer finishes preparing, and marks the service as playing.
 */
package com.obsavio.ui;

import android.media.MediaPlayer;

class AudioPreparedListener implements MediaPlayer.OnPreparedListener {

    final AudioPlayService service;

    AudioPreparedListener(AudioPlayService service) {
        this.service = service;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        service.isPlaying = true;
    }
}
