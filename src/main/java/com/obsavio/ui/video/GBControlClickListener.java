/*
 * Routes clicks from VideoGBActivity's controls by view id: close ends the activity, either share
 * icon shares the loaded content, and the zoom icons request landscape or portrait orientation;
 * any other id does nothing.
 */
package com.obsavio.ui.video;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.obsavio.app.R;
import com.obsavio.utils.ShareHelper;

class GBControlClickListener implements android.view.View.OnClickListener {
    final VideoGBActivity activity;

    GBControlClickListener(VideoGBActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.close_iv:
                activity.closeActivity();
                break;
            case R.id.z_p_b_share_iv:
            case R.id.z_l_b_share_iv:
                // Sharing needs the content from the detail request, so until it has arrived a
                // share click does nothing.
                if (activity.content == null) {
                    break;
                }
                // The shared text is the title followed directly by the content URL, with no
                // separator.
                ShareHelper.shareArticle(activity.context,
                        activity.content.getId(),
                        activity.content.title + activity.content.url,
                        activity.content.thumb,
                        activity.content.title, activity.pageName);
                break;
            case R.id.z_p_zoomin_iv:
                // 跳转横向
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case R.id.z_l_b_zoomout_iv:
                // 跳转竖向
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
        }
    }
}
