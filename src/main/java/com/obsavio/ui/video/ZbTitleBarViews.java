/*
 * Holds the title bar layout with title and duration labels as plain fields tied to
 * VideoZBActivity.
 */
package com.obsavio.ui.video;

import android.widget.RelativeLayout;
import android.widget.TextView;

class ZbTitleBarViews {
    final VideoZBActivity activity;
    RelativeLayout layout;
    TextView titleView;
    TextView durationView;

    ZbTitleBarViews(VideoZBActivity activity) { this.activity = activity;}
}
