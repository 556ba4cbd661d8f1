/*
 * Plain holder for VideoGBActivity's container layout and its first, second and third images.
 */
package com.obsavio.ui.video;

import android.widget.ImageView;
import android.widget.RelativeLayout;

class VideoGBHolder {
    RelativeLayout container;
    ImageView firstIv;
    ImageView secondIv;
    ImageView thirdIv;
    final VideoGBActivity activity;
    VideoGBHolder(VideoGBActivity activity) { this.activity = activity; }
}
