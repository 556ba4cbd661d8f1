/*
 * Like DbTouchBlocker, it consumes every touch event on its view by returning true and does
 * nothing else.
 */
package com.obsavio.ui.video;

import android.view.MotionEvent;
import android.view.View;

class DbTouchBlockerSecond implements View.OnTouchListener {

    final VideoDBActivity activity;

    DbTouchBlockerSecond(VideoDBActivity activity) {this.activity = activity;}

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
