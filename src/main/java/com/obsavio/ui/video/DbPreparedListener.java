/*
 * Finishes player setup once the media is prepared. It records timing strings, sizes the portrait
 * player from the video's aspect ratio and applies the fullscreen flags for the current
 * orientation. It then installs the tap-to-toggle listener, starts playback at bookMarkMillis and
 * hides the controls and loading view.
 */
package com.obsavio.ui.video;

import android.content.res.Configuration;
import android.view.View;
import android.widget.RelativeLayout;

import com.ocean.util.PhoneUtil;
import com.obsavio.utils.ServerTimePrefs;

import io.vov.vitamio.MediaPlayer;

class DbPreparedListener implements MediaPlayer.OnPreparedListener {

    final VideoDBActivity activity;

    final long startTime;

    DbPreparedListener(VideoDBActivity activity, long startTime) {
        this.activity = activity;

        this.startTime = startTime;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
         activity.startTime = "" + ServerTimePrefs.getServerTime();
         // Integer division by 1000 truncates, so a load taking 2,750 ms becomes "2s".
         activity.loadingLength = (ServerTimePrefs.getServerTime() - startTime) / 1000 + "s";
         activity.videoLength =  activity.videoView.getDuration() / 1000 + "s";

         // A zero width would divide by zero, so in that case the activity keeps its existing
         // aspectRatio.
         if (mp.getVideoWidth() > 0) {
             activity.aspectRatio = (float) mp.getVideoHeight() / mp.getVideoWidth();
         }
         // Example: a 1080-pixel-wide screen and a 1280x720 video give a ratio of 0.5625, so the
         // pane is 1080 by 607 pixels.
         activity.portraitParams = new RelativeLayout.LayoutParams(PhoneUtil.getDMWidth( activity.context), (int) (PhoneUtil.getDMWidth( activity.context) * activity.aspectRatio));
         activity.portraitParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
         activity.portraitParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        if ( activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
             activity.enterFullscreenFlags();
        } else {
             activity.exitFullscreenFlags();
        }
         activity.videoView.setOnTouchListener(new DbPlayerTouchListener(this));
        mp.start();
        mp.seekTo( activity.bookMarkMillis);

         activity.hideControls();
         activity.loadingView.setVisibility(View.GONE);
    }
}
