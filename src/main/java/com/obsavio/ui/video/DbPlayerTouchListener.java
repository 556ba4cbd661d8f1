/*
 * On each finger-down on the video view, toggles the player controls: it hides them when
 * controlsVisible is set and shows them otherwise. It reaches the activity through the
 * DbPreparedListener that installs it.
 */
package com.obsavio.ui.video;

import android.view.MotionEvent;
import android.view.View;

class DbPlayerTouchListener implements View.OnTouchListener {

    final DbPreparedListener outer;
    DbPlayerTouchListener(DbPreparedListener outer) {this.outer = outer;}

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if ( outer.activity.controlsVisible) {
                 outer.activity.hideControls();
            } else {
                 outer.activity.showControls();
            }
        }
        // Every touch event is consumed, including moves and ups, so the view's own touch handling
        // never runs.
        return true;
    }
}
