package com.obsavio.ui.video;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Plain holder for the bottom control views, including volume and progress bars.
 */
class DbControlViews {

    final VideoDBActivity activity;

    LinearLayout  bottomLayout;
    ImageView playPauseView;
    TextView titleView;
    TextView timeView;
    ImageView zoomView;
    SeekBar volumeSeekBar;
    SeekBar progressSeekBar;

    DbControlViews(VideoDBActivity activity) {this.activity = activity;}
}
