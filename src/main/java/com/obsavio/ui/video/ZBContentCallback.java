/*
 * Receives content details for VideoZBActivity: it stores the ContentStruct, shows its title on
 * the landscape top bar, rebinds the comment list with a fixed page label, shows the comments and
 * starts playback from getIos_url() if nothing is playing yet.
 */
package com.obsavio.ui.video;

import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.obsavio.model.ContentStruct;

class ZBContentCallback implements com.obsavio.base.LogPrinter {
    final VideoZBActivity activity;
    ZBContentCallback(VideoZBActivity activity) { this.activity = activity; }

    @Override public void printError(Object... args) { }

    @Override
    public void printInfo(Object... args) {
        activity.dismissLoading();
        AppTool.tsMsg(activity.context, "" + args[0]);
    }

    @Override
    public void printWarn(Object... args) {
        activity.dismissLoading();
        if (ObjTool.isNotNull(args)) {
            ContentStruct content = (ContentStruct) args[0];
            activity.content = content;
            if (ObjTool.isNotNull(content.getTitle()))
                activity.landscapeTopBar.titleView.setText(content.getTitle());
            if (activity.commentList != null) {
                activity.commentList.setData(activity.catId, activity.conId, activity.title,
                        activity.isTopic, "直播播放页面");
            }
            activity.showCommentView();
            // The playerStarted check keeps a repeated content reply from restarting a stream
            // already playing.
            if (!activity.playerStarted)
                activity.startPlayback(activity.content.getIos_url());
        }
    }
}
