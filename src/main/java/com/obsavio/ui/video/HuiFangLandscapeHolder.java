/*
 * Plain holder for the landscape bar's widgets: root layout, play, zoom and share images, progress
 * bar, title and time texts; only shareIv is public.
 */
package com.obsavio.ui.video;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

class HuiFangLandscapeHolder {
    public ImageView shareIv;
    RelativeLayout root;
    ImageView playIv;
    SeekBar progressBar;
    TextView titleTv;
    TextView timeTv;
    ImageView zoomIv;
    final VideoHuiFangActivity activity;
    HuiFangLandscapeHolder(VideoHuiFangActivity activity) { this.activity = activity; }
}
