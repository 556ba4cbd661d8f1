/*
 * Maps the volume bar straight onto the music stream: progress is the volume index, so progress 7
 * sets index 7. Flags 0 show no system volume UI, and currentVolume mirrors the value.
 */
package com.obsavio.ui.video;

import android.media.AudioManager;
import android.widget.SeekBar;

class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final VideoHuiFangActivity activity;
    VolumeSeekListener(VideoHuiFangActivity activity) { this.activity = activity; }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        activity.currentVolume = progress;
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {}
    @Override public void onStopTrackingTouch(SeekBar seekBar) {}
}
