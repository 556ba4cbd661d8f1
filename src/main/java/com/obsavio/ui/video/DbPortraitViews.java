/*
 * Holds the portrait player pane and its scale button as plain fields tied to VideoDBActivity.
 */
package com.obsavio.ui.video;

import android.widget.ImageView;
import android.widget.RelativeLayout;

class DbPortraitViews {

    final VideoDBActivity activity;

    RelativeLayout  pane;
    ImageView scaleView;

    DbPortraitViews(VideoDBActivity activity) {this.activity = activity;}
}
