/*
 * Receives loaded content details for VideoHuiFangActivity: printWarn stores the ContentStruct,
 * puts its title on the landscape top bar, rebinds the comment list and shows the comments, while
 * printInfo shows the message text as a toast.
 */
package com.obsavio.ui.video;

import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.obsavio.model.ContentStruct;

class ContentCallback implements com.obsavio.base.LogPrinter {
    final VideoHuiFangActivity activity;
    ContentCallback(VideoHuiFangActivity activity) { this.activity = activity; }

    @Override public void printError(Object... args) {}

    @Override
    public void printInfo(Object... args) {
        activity.dismissLoading();
        AppTool.tsMsg(activity.context, "" + args[0]);
    }

    @Override
    public void printWarn(Object... args) {
        activity.dismissLoading();
        if (ObjTool.isNotNull(args)) {
            activity.content = (ContentStruct) args[0];
            if (ObjTool.isNotNull(activity.content.getTitle()))
                activity.landscapeTopBar.titleTv.setText(activity.content.getTitle());
            // The comment list may not exist yet, so it is rebound only when present, tagged with
            // a fixed page label.
            if (activity.commentList != null)
                activity.commentList.setData(activity.catId, activity.conId, activity.conTitle, activity.isTopic, "VideoHuifang");
            activity.showComments();
        }
    }
}
