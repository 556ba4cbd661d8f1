package com.obsavio.ui.video;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Plain holder for the landscape views. backView is public while the other fields are
 * package-private.
 */
class DbLandscapeViews {

    final VideoDBActivity activity;

    RelativeLayout  layout;
    TextView titleView;
    TextView timeView;
    public ImageView backView;
    ImageView playPauseView;
    ImageView zoomView;
    SeekBar progressSeekBar;

    DbLandscapeViews(VideoDBActivity activity) {this.activity = activity;}
}
