/*
 * Holds the title bar pane with back, video name and system-time labels as plain fields tied to
 * VideoDBActivity.
 */
package com.obsavio.ui.video;

import android.widget.RelativeLayout;
import android.widget.TextView;

class DbTitleViews {

    final VideoDBActivity activity;

    RelativeLayout  pane;
    TextView backView;
    TextView videoNameView;
    TextView sysTimeView;

    DbTitleViews(VideoDBActivity activity) {this.activity = activity;}
}
