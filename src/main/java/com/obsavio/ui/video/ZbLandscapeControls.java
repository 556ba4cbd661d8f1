/*
 * Holds the landscape control layout with play/pause, back and share buttons as plain fields tied
 * to VideoZBActivity.
 */
package com.obsavio.ui.video;

import android.widget.ImageView;
import android.widget.RelativeLayout;

class ZbLandscapeControls {

    final VideoZBActivity activity;

    RelativeLayout  controlLayout;
    ImageView playPauseView;
    ImageView backView;
    ImageView shareView;

    ZbLandscapeControls(VideoZBActivity activity) {this.activity = activity;}
}
