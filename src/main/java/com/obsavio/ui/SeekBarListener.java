/*
 * Keeps TxtImgShopAct in step with its seek bar. Only user drags seek the mediaPlayer, while any
 * non-negative progress, including programmatic updates, refreshes seekTimeTv. Progress goes
 * straight to seekTo, so it is in milliseconds.
 */
package com.obsavio.ui;

import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    SeekBarListener(TxtImgShopAct txtImgShopAct) {
        activity = txtImgShopAct;
    }

    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        if (progress >= 0) {

            if (fromUser) {
                activity.mediaPlayer.seekTo(progress);
            }
            activity.seekTimeTv.setText(activity.formatTime(progress));

        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }


    final TxtImgShopAct activity;
}
