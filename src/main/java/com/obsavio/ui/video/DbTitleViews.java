package com.obsavio.ui.video;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Plain holder for the title layout and its text views.
 */
class DbTitleViews {

    final VideoDBActivity activity;

    RelativeLayout  layout;
    TextView titleView;
    TextView timeView;
    TextView durationView;

    DbTitleViews(VideoDBActivity activity) {this.activity = activity;}
}
