/*
 * Sets the music stream volume directly from the seek bar's progress and copies it into
 * currentVolume. Drag start and drag stop do nothing.
 */
package com.obsavio.ui.video;

import android.media.AudioManager;
import android.widget.SeekBar;

class DbVolumeSeekListener implements SeekBar.OnSeekBarChangeListener {

    final VideoDBActivity activity;

    DbVolumeSeekListener(VideoDBActivity activity) {this.activity = activity;}

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // With flags 0, the volume changes without showing the system volume panel or playing a
        // sound.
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
