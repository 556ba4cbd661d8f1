/*
 * Consumes every touch event by returning true, so the attached view's own touch and click
 * handling never run.
 */
package com.obsavio.ui.video;

import android.view.MotionEvent;
import android.view.View;

class HuiFangTouchConsumer2 implements View.OnTouchListener {
    final VideoHuiFangActivity activity;
    HuiFangTouchConsumer2(VideoHuiFangActivity activity) { this.activity = activity; }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
