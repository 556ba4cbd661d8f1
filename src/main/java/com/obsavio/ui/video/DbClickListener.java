/*
 * Routes clicks from the video detail screen's buttons to actions on VideoDBActivity: closing,
 * favoriting, play/pause in either orientation, switching between portrait and landscape, and
 * sharing. Every case reads or calls members of the activity directly, so the listener keeps no
 * state beyond that reference.
 */
package com.obsavio.ui.video;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.obsavio.app.R;
import com.obsavio.utils.ShareHelper;

class DbClickListener implements View.OnClickListener {

    final VideoDBActivity activity;

    DbClickListener(VideoDBActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
                 activity.closeActivity();
                break;
            case R.id.l_left_sc:
                 activity.addFavorite();
                break;
            case R.id.l_back_tv:
                // When activityType is 1 the back tap does nothing; for any other type the
                // requested orientation returns to portrait. The zoom-out case below applies the
                // same check.
                if ( activity.activityType != 1) {
                     activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            case R.id.p_play_pause_iv:
                 activity.togglePortraitPlay();
                break;
            case R.id.p_zoomin_iv:
                 // Zooming in always requests landscape, with no activityType check.
                 activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case R.id.l_btm_playpause_iv:
                 activity.toggleLandscapePlay();
                break;
            case R.id.l_btm_zoomout_iv:
                if ( activity.activityType != 1) {
                     activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            case R.id.p_t_sc:
                // A positive ifinfavorite means the content is already favorited, so the tap
                // removes it; zero or below adds it instead.
                if ( activity.content.ifinfavorite > 0) {
                     activity.removeFavorite();
                } else {
                     activity.addFavorite();
                }
                break;
            case R.id.p_t_share:
                ShareHelper.shareArticle(activity.context, activity.content.getId(), activity.content.url, activity.content.thumb, activity.content.getTitle(), activity.pageName);
                break;
            case R.id.p_t_qp:
                 activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
        }
    }
}
