/*
 * Holds a small control layout with play/pause and zoom buttons as plain fields tied to
 * VideoDBActivity.
 */
package com.obsavio.ui.video;

import android.widget.ImageView;
import android.widget.RelativeLayout;

class DbSmallControlViews {

    final VideoDBActivity activity;

    RelativeLayout  layout;
    ImageView playPauseView;
    ImageView zoomView;

    DbSmallControlViews(VideoDBActivity activity) {this.activity = activity;}
}
