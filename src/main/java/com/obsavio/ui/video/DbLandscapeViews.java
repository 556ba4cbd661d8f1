package com.obsavio.ui.video;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Plain holder for the landscape views. airplayView is public while the other fields are
 * package-private.
 */
class DbLandscapeViews {

    final VideoDBActivity activity;

    RelativeLayout  pane;
    TextView totalTimeView;
    TextView currentTimeView;
    public ImageView airplayView;
    ImageView playPauseView;
    ImageView zoomInView;
    SeekBar progressSeekBar;

    DbLandscapeViews(VideoDBActivity activity) {this.activity = activity;}
}
