/*
 * Holds the title-bar views of VideoGBActivity (container, title text and time text); each stays
 * null until assigned from outside.
 */
package com.obsavio.ui.video;

import android.widget.RelativeLayout;
import android.widget.TextView;

class GBTopControls {
    final VideoGBActivity activity;

    RelativeLayout container;
    
    TextView titleView;

    TextView timeView;

    GBTopControls(VideoGBActivity activityRef) {
        this.activity = activityRef;
    }
}
