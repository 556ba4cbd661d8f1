/*
 * Shows reply text as a toast after dismissing loading: printInfo always shows args[0], printWarn
 * only when args is not null, and printError does nothing.
 */
package com.obsavio.ui.video;

import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

class VideoMsgCallback implements com.obsavio.base.LogPrinter {
    final VideoHuiFangActivity activity;
    VideoMsgCallback(VideoHuiFangActivity activity) { this.activity = activity; }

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
            AppTool.tsMsg(activity.context, "" + args[0]);
        }
    }
}
