/*
 * Handles player errors for VideoDBActivity. Every error code, whether -5, 1 or any other, shows a
 * toast that includes the what and extra codes, then closes the activity.
 */
package com.obsavio.ui.video;

import com.ocean.util.AppTool;

import io.vov.vitamio.MediaPlayer;

class DbErrorListener implements MediaPlayer.OnErrorListener {

    final VideoDBActivity activity;

    DbErrorListener(VideoDBActivity activity) {this.activity = activity;}

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        switch (what) {
            case -5:
                AppTool.tsMsg( activity.context, "播放视频失败,错误码(" + what + "," + extra + ")");
                activity.closeActivity();
                break;
            case 1:
                AppTool.tsMsg( activity.context, "播放视频失败,错误码(" + what + "," + extra + ")");
                activity.closeActivity();
                break;
            default:
                AppTool.tsMsg( activity.context, "播放视频失败,错误码(" + what + "," + extra + ")");
                activity.closeActivity();
        }
        // Returning true reports the error to the player as handled.
        return true;
    }
}
