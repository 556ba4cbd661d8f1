/*
 * Plain holder for one control bar's widgets: play/pause and zoom images, title and time texts, a
 * progress seek bar and a volume seek bar.
 */
package com.obsavio.ui.video;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

class HuiFangControlsHolder {
    LinearLayout controlsLayout;
    ImageView playPauseIv;
    TextView titleTv;
    TextView timeTv;
    SeekBar progressBar;
    ImageView zoomIv;
    SeekBar volumeBar;
    final VideoHuiFangActivity activity;
    HuiFangControlsHolder(VideoHuiFangActivity activity) { this.activity = activity; }
}
