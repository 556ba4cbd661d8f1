/*
 * Consumes every touch by returning true, so the attached view's own touch and click handling
 * never run.
 */
package com.obsavio.ui.video;

import android.view.MotionEvent;
import android.view.View;

class ZBTouchConsumer2 implements View.OnTouchListener {
    final VideoZBActivity activity;
    ZBTouchConsumer2(VideoZBActivity activity) { this.activity = activity; }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
