/*
 * Vitamio prepared listener for VideoGBActivity: once the stream is ready it hides the loading
 * view, shows the live item's thumbnail in thumbView when a live item exists, and starts the
 * player.
 */
package com.obsavio.ui.video;

import android.view.View;

import com.ocean.util.ObjTool;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.ImageOptions;

import io.vov.vitamio.MediaPlayer;

class GBPreparedListener implements MediaPlayer.OnPreparedListener {
    final VideoGBActivity activity;

    GBPreparedListener(VideoGBActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        System.out.println("播放开始了");
        
        activity.loadingView.setVisibility(View.GONE);
        // Without a live item, no image load is requested and thumbView keeps whatever it showed
        // before.
        if (ObjTool.isNotNull(activity.liveItem)) {
            CustomApplication.getInstance()
                    .getImageLoader()
                    .displayImage(
                            activity.liveItem.thumb_mob,
                            activity.thumbView,
                            ImageOptions.defaultOptions,
                            CustomApplication.helper);
        }
        // The player is started explicitly here, so playback begins only after preparation has
        // finished.
        mediaPlayer.start();
    }
}
