/*
 * Runs once the player has prepared a stream: it records load-timing texts, sizes the portrait
 * layout from the video's aspect ratio, picks the layout for the current orientation, installs tap
 * handling, starts playback and hides the controls.
 */
package com.obsavio.ui.video;

import android.content.res.Configuration;
import android.widget.RelativeLayout;

import com.ocean.util.PhoneUtil;

import io.vov.vitamio.MediaPlayer;

class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    final VideoHuiFangActivity activity;
    final long startTime;
    PlayerPreparedListener(VideoHuiFangActivity activity, long startTime) {
        this.activity = activity;
        this.startTime = startTime;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        activity.startTimeText = "" + com.obsavio.utils.ServerTimePrefs.getServerTime();
        // Load time in whole seconds since construction; for example, startTime 10000 and server
        // time 13500 give "3s".
        activity.loadingLengthText = ((com.obsavio.utils.ServerTimePrefs.getServerTime() - startTime) / 1000L) + "s";
        activity.videoLengthText = ((activity.streamEndTime - activity.streamStartTime) / 1000L) + "s";
        // A zero width would divide by zero, so the previous aspectRatio is kept in that case; a
        // 1280-wide, 720-high video gives 0.5625.
        if (mp.getVideoWidth() > 0) {
            activity.aspectRatio = (float) mp.getVideoHeight() / mp.getVideoWidth();
        }
        activity.portraitParams = new RelativeLayout.LayoutParams(
                PhoneUtil.getDMWidth(activity.context),
                (int) (PhoneUtil.getDMWidth(activity.context) * activity.aspectRatio));
        activity.portraitParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
        activity.portraitParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity.enterLandscapeLayout();
        } else {
            activity.enterPortraitLayout();
        }
        activity.videoView.setOnTouchListener(new PlayerTouchListener(this));
        mp.start();
        activity.hideControls();
        activity.uiHandler.postDelayed(new HideControlsRunnable(this), 2000L);
    }
}
