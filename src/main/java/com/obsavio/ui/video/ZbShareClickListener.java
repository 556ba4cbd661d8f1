/*
 * Handles button clicks on VideoZBActivity: close, switching the requested orientation, and
 * sharing from either the portrait or the landscape bar. Both share buttons pass the content id,
 * text, thumbnail, title and page name to ShareHelper. They then label the shared clickInfo and
 * send it to MATool as a JSON action log.
 */
package com.obsavio.ui.video;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.cdtv.protollib.util.MATool;
import com.ocean.util.LogUtils;
import com.obsavio.app.R;
import com.obsavio.utils.ShareHelper;

class ZbShareClickListener implements View.OnClickListener {

    final VideoZBActivity activity;

    ZbShareClickListener(VideoZBActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
                activity.closeActivity();
                break;
            case R.id.z_p_b_share_iv:
                // Before content has loaded, the share tap is ignored and nothing is logged.
                if (activity.content == null) {
                    break;
                }
                // The text in the URL argument is the title and url joined with no separator, so a
                // title "Live" and url "/v/9" give "Live/v/9".
                ShareHelper.shareArticle(activity.context, activity.content.getId(), activity.content.getTitle()+activity.content.url, activity.content.thumb, activity.content.getTitle(), activity.pageName);
                // clickInfo is shared, so its label is set just before serialization to make the
                // log record this action.
                activity. clickInfo.setLabel("直播_分享");
                MATool.getInstance()
                        .sendActionLog(activity.context, activity.pageName, "btn_click", JSONArray.toJSONString( activity.clickInfo));
                break;
            case R.id.z_p_zoomin_iv:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case R.id.z_l_b_zoomout_iv:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case R.id.z_l_b_share_iv :
                if (activity.content == null) {
                    break;
                }
                // Unlike the portrait button, the landscape share first writes the context,
                // content and page name to the error log.
                LogUtils.e("mContext=" + activity.context + ",videoStruct=" + activity.content + ",mLabel=" + activity.pageName);
                ShareHelper.shareArticle(activity.context, activity.content.getId(), activity.content.getTitle()+activity.content.url, activity.content.thumb, activity.content.getTitle(), activity.pageName);
                activity. clickInfo.setLabel("直播_分享");
                MATool.getInstance()
                        .sendActionLog(activity.context, activity.pageName, "btn_click", JSONArray.toJSONString( activity.clickInfo));
                break;
        }
    }
}
