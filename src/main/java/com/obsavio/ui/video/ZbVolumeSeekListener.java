/*
 * Applies the seek bar's progress straight to the music stream volume and copies it into
 * currentVolume. Drag start and drag stop do nothing.
 */
package com.obsavio.ui.video;

import android.media.AudioManager;
import android.widget.SeekBar;

class ZbVolumeSeekListener implements SeekBar.OnSeekBarChangeListener {

    final VideoZBActivity activity;

    ZbVolumeSeekListener(VideoZBActivity activity) {this.activity = activity;}

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is passed as the raw stream volume index, with flags 0 so no system volume
        // panel appears.
        activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        activity.currentVolume = progress;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
