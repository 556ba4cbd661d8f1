/*
 * Returns true for every touch event, so each touch on the attached view is consumed and its own
 * handling never runs.
 */
package com.obsavio.ui.video;

import android.view.MotionEvent;
import android.view.View;

class ZBTouchConsumer implements View.OnTouchListener {
    final VideoZBActivity activity;
    ZBTouchConsumer(VideoZBActivity activity) { this.activity = activity; }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
