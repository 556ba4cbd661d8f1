/*
 * Toggles the player controls on each finger-down: it hides them when controlsVisible is set and
 * shows them otherwise.
 */
package com.obsavio.ui.video;

import android.view.MotionEvent;
import android.view.View;

class PlayerTouchListener implements View.OnTouchListener {
    final PlayerPreparedListener preparedListener;
    PlayerTouchListener(PlayerPreparedListener preparedListener) { this.preparedListener = preparedListener; }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (preparedListener.activity.controlsVisible) {
                preparedListener.activity.hideControls();
            } else {
                preparedListener.activity.showControls();
            }
        }
        // Returning true for every action, moves and lifts included, consumes the whole gesture so
        // it goes no further.
        return true;
    }
}
