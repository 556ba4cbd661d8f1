/*
 * Posted with a delay from onPrepared; when it runs, it hides the activity's loading view,
 * reaching the activity through the prepared listener.
 */
package com.obsavio.ui.video;

import android.view.View;

class HideControlsRunnable implements Runnable {
    final PlayerPreparedListener preparedListener;
    HideControlsRunnable(PlayerPreparedListener preparedListener) { this.preparedListener = preparedListener; }

    @Override
    public void run() {
        preparedListener.activity.loadingView.setVisibility(View.GONE);
    }
}
