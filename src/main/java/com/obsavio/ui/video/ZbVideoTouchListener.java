/*
 * On each finger-down on the video, hides the controls of VideoZBActivity when controlsVisible is
 * set and shows them otherwise. Returning true consumes every touch event.
 */
package com.obsavio.ui.video;

import android.view.MotionEvent;
import android.view.View;

class ZbVideoTouchListener implements View.OnTouchListener {

    final VideoZBActivity activity;

    ZbVideoTouchListener(VideoZBActivity activity) {this.activity = activity;}

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (activity.controlsVisible) {
                activity.hideControls();
            } else {
                activity.showControls();
            }
        }
        return true;
    }
}
