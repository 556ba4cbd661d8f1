/*
 * Touch listener that returns true for every event, so the view it is attached to consumes all
 * touches and they do not propagate to its parents.
 */
package com.obsavio.ui.video;

import android.view.MotionEvent;
import android.view.View;

class GBTouchIgnoreListener implements android.view.View.OnTouchListener {
    final VideoGBActivity activity;

    GBTouchIgnoreListener(VideoGBActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
