/*
 * Plain holder for the portrait bar's root layout and its play and zoom images.
 */
package com.obsavio.ui.video;

import android.widget.ImageView;
import android.widget.RelativeLayout;

class HuiFangPortraitHolder {
    RelativeLayout root;
    ImageView playIv;
    ImageView zoomIv;
    final VideoHuiFangActivity activity;
    HuiFangPortraitHolder(VideoHuiFangActivity activity) { this.activity = activity; }
}
