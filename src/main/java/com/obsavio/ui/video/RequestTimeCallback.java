/*
 * Takes a base stream URL in printWarn, stores it in resumeTitle and plays it with the full
 * absolute start-to-end window appended. Both printWarn and printInfo log the seconds between
 * resumePosition and resumeDuration.
 */
package com.obsavio.ui.video;

import com.ocean.util.AppTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;

class RequestTimeCallback implements com.obsavio.base.LogPrinter {
    final VideoHuiFangActivity activity;
    RequestTimeCallback(VideoHuiFangActivity activity) { this.activity = activity; }

    @Override
    public void printInfo(Object... args) {
        LogUtils.e("zb的requesttime=1===" + ((activity.resumeDuration - activity.resumePosition) / 1000L));
        activity.dismissLoading();
        AppTool.tsMsg(activity.context, "" + args[0]);
    }

    @Override
    public void printWarn(Object... args) {
        activity.resumeDuration = System.currentTimeMillis();
        // Integer seconds; for example, resumePosition 1000 and a current time of 3700 log 2.
        LogUtils.e("zb的requesttime====" + ((activity.resumeDuration - activity.resumePosition) / 1000L));
        if (ObjTool.isNotNull(args)) {
            // resumeTitle keeps the bare URL so that a seek can append its own window.
            activity.resumeTitle = "" + args[0];
            activity.fallbackText = activity.resumeTitle
                    + "&wsStreamTimeABS=" + VideoHuiFangActivity.formatTimestamp(activity.streamStartTime)
                    + "&wsStreamTimeABSEnd=" + VideoHuiFangActivity.formatTimestamp(activity.streamEndTime);
            activity.playUrl(activity.fallbackText);
        }
    }

    @Override public void printError(Object... args) {}
}
