/*
 * Handles the content-detail response for VideoGBActivity. An info call ends loading and toasts
 * its first argument. A warn call ends loading, stores the content, shows its title, loads the
 * comment list and shows the comment view. It then starts a PlayUrlZBTask on the decoded video
 * URL, handing it activity.playUrlCallback; error calls are ignored.
 */
package com.obsavio.ui.video;

import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.PlayUrlZBTask;
import com.obsavio.model.ContentStruct;

import java.net.URLDecoder;

class GBContentCallback implements LogPrinter {
    final VideoGBActivity activity;

    GBContentCallback(VideoGBActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void printInfo(Object... arguments) {
        activity.dismissLoading();
        AppTool.tsMsg(activity.context, arguments[0] + "");
    }

    @Override
    public void printWarn(Object... arguments) {
        activity.dismissLoading();
        if (ObjTool.isNotNull(arguments)) {
            // arguments[0] must be a ContentStruct, or this cast throws ClassCastException.
            activity.content = (ContentStruct)arguments[0];
            if (ObjTool.isNotNull(activity.content.title)) {
                activity.landscapeTopBar.titleView.setText(activity.content.title);
            }
            
            // The comment list is loaded only when the view exists, and it is keyed by category
            // id, content id and channel name.
            if(activity.commentList != null)
                activity.commentList.setData(activity.catId, activity.conId, activity.channelName, activity.isTopic, "直播播放页面");
            
            activity.showCommentView();
            // The stored video URL is URL-decoded, using the platform default charset, before the
            // task is started with it.
            new PlayUrlZBTask(activity.playUrlCallback).execute(URLDecoder.decode(activity.content.videourl));
        }
    }

    @Override
    public void printError(Object... arguments) {
    }
    
}
