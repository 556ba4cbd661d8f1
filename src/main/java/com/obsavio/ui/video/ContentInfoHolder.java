/*
 * Holds references to a content entry's root layout and its time, title and info text views, with
 * no logic.
 */
package com.obsavio.ui.video;

import android.widget.RelativeLayout;
import android.widget.TextView;

class ContentInfoHolder {
    RelativeLayout root;
    TextView timeTv;
    TextView titleTv;
    TextView infoTv;
    final VideoHuiFangActivity activity;
    ContentInfoHolder(VideoHuiFangActivity activity) { this.activity = activity; }
}
