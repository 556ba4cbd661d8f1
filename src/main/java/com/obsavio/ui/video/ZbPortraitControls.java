/*
 * Holds the portrait control layout with play/pause, volume bar and fullscreen buttons as plain
 * fields tied to VideoZBActivity.
 */
package com.obsavio.ui.video;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

class ZbPortraitControls {

    final VideoZBActivity activity;

    RelativeLayout  controlLayout;
    ImageView playPauseView;
    SeekBar volumeSeekBar;
    ImageView fullscreenView;

    ZbPortraitControls(VideoZBActivity activity) {this.activity = activity;}
}
