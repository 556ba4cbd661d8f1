/*
 * Holds the bottom control-bar views of VideoGBActivity; nothing here assigns them, so each stays
 * null until another class sets it.
 */
package com.obsavio.ui.video;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

class GBBottomControls {
    final VideoGBActivity activity;

    RelativeLayout container;

    ImageView shareButton;

    SeekBar seekBar;

    ImageView zoomOutButton;

    GBBottomControls(VideoGBActivity activityRef) {
        this.activity = activityRef;
    }
}
