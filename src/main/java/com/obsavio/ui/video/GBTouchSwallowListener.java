/*
 * Always returns true, so every touch on the attached view counts as handled and none reaches the
 * enclosing layout.
 */
package com.obsavio.ui.video;

import android.view.MotionEvent;
import android.view.View;

class GBTouchSwallowListener implements android.view.View.OnTouchListener {
    final VideoGBActivity activity;

    GBTouchSwallowListener(VideoGBActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
