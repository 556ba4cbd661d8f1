/*
 * Routes clicks on the player's buttons by view id: close, play/pause in either orientation,
 * orientation changes, favorite, share and full screen. Ids without a case are ignored.
 */
package com.obsavio.ui.video;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.obsavio.app.R;

class VideoHuiFangClickListener implements View.OnClickListener {
    final VideoHuiFangActivity activity;
    VideoHuiFangClickListener(VideoHuiFangActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_iv: activity.closeActivity(); break;
            case R.id.l_btm_playpause_iv:
                activity.togglePlayLandscape();
                break;
            case R.id.p_play_pause_iv:
                activity.togglePlayPortrait();
                break;
            case R.id.l_back_tv:
            case R.id.l_btm_zoomout_iv:
                // For videoType 1, the back and zoom-out buttons leave the orientation unchanged.
                if (activity.videoType != 1) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case R.id.p_zoomin_iv:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case R.id.l_left_sc:
            case R.id.p_t_sc:
                // The landscape and portrait favorite buttons share one path.
                activity.addFavorite();
                break;
            case R.id.p_t_share:
                // Shares the current content's id, url, thumbnail and title with the page name;
                // content must not be null here.
                com.obsavio.utils.ShareHelper.shareArticle(activity.context, activity.content.getId(),
                        activity.content.url, activity.content.thumb, activity.content.getTitle(), activity.pageName);
                break;
            case R.id.p_t_qp:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
        }
    }
}
