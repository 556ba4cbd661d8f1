/*
 * Consumes every touch on the view it is attached to by returning true without acting, so the
 * touch goes no further.
 */
package com.obsavio.ui.video;

import android.view.MotionEvent;
import android.view.View;

class DbTouchBlocker implements View.OnTouchListener {

    final VideoDBActivity activity;

    DbTouchBlocker(VideoDBActivity activity) {this.activity = activity;}

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
