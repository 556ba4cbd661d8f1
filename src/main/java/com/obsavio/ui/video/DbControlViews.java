/*
 * Holds one set of player control widgets as plain package-private fields: play/pause, elapsed and
 * total time, zoom-out, and the volume and video seek bars. It has no behavior of its own.
 */
package com.obsavio.ui.video;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

class DbControlViews {

    final VideoDBActivity activity;

    LinearLayout  pane;
    ImageView playPauseView;
    TextView currentTimeView;
    TextView totalTimeView;
    ImageView zoomOutView;
    SeekBar voiceSeekBar;
    SeekBar videoSeekBar;

    DbControlViews(VideoDBActivity activity) {this.activity = activity;}
}
