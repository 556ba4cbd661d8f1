/*
 * Returns true for every touch event, so each touch on the attached view is consumed and the
 * view's own touch handling never runs.
 */
package com.obsavio.ui.video;

import android.view.MotionEvent;
import android.view.View;

class HuiFangTouchConsumer implements View.OnTouchListener {
    final VideoHuiFangActivity activity;
    HuiFangTouchConsumer(VideoHuiFangActivity activity) { this.activity = activity; }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
