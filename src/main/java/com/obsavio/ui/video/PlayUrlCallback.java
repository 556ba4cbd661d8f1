/*
 * Receives a play URL for VideoHuiFangActivity and plays it directly, with no time window
 * appended. printWarn ignores a null reply, and printInfo dismisses loading and shows the message
 * text as a toast.
 */
package com.obsavio.ui.video;

import com.ocean.util.AppTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;

class PlayUrlCallback implements com.obsavio.base.LogPrinter {
    final VideoHuiFangActivity activity;
    PlayUrlCallback(VideoHuiFangActivity activity) { this.activity = activity; }

    @Override public void printError(Object... args) {}

    @Override
    public void printInfo(Object... args) {
        activity.dismissLoading();
        AppTool.tsMsg(activity.context, "" + args[0]);
    }

    @Override
    public void printWarn(Object... args) {
        if (ObjTool.isNotNull(args)) {
            activity.resumeUrl = "" + args[0];
            LogUtils.e("#####:" + activity.resumeUrl);
            activity.fallbackText = activity.resumeUrl;
            activity.playUrl(activity.fallbackText);
        }
    }
}
