/*
 * Dismisses loading and toasts the reply text; printWarn skips the toast when args is null,
 * printInfo always shows args[0], and printError is empty.
 */
package com.obsavio.ui.video;

import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

class VideoMsgCallback2 implements com.obsavio.base.LogPrinter {
    final VideoHuiFangActivity activity;
    VideoMsgCallback2(VideoHuiFangActivity activity) { this.activity = activity; }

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
