/*
 * Plain holder for a small view's root layout and its cover image, with no logic.
 */
package com.obsavio.ui.video;

import android.widget.ImageView;
import android.widget.RelativeLayout;

class HuiFangSmallHolder {
    RelativeLayout root;
    ImageView coverIv;
    final VideoHuiFangActivity activity;
    HuiFangSmallHolder(VideoHuiFangActivity activity) { this.activity = activity; }
}
