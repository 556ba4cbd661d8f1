/*
 * Turns the play-URL reply into the URL that is actually played. The reply text is played as it
 * is, except in playback mode when iosUrl and both stream times are set: then iosUrl with an
 * absolute start-to-end window is played instead, and the bare iosUrl is kept as the base that
 * later seeks extend.
 */
package com.obsavio.ui.video;

import com.ocean.util.AppTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;

class HuiFangUrlCallback implements com.obsavio.base.LogPrinter {
    final VideoHuiFangActivity activity;
    HuiFangUrlCallback(VideoHuiFangActivity activity) { this.activity = activity; }

    @Override public void printError(Object... args) {}

    @Override
    public void printInfo(Object... args) {
        activity.dismissLoading();
        AppTool.tsMsg(activity.context, "" + args[0]);
    }

    @Override
    public void printWarn(Object... args) {
        if (ObjTool.isNotNull(args)) {
            activity.fallbackText = "" + args[0];
            activity.resumeTitle = activity.fallbackText;
            if (activity.isPlayback) {
                if (ObjTool.isNotNull(activity.iosUrl)
                        && ObjTool.isNotNull(activity.streamStartTime)
                        && ObjTool.isNotNull(activity.streamEndTime)) {
                    // Timestamp read later by RequestTimeCallback, which logs the seconds from
                    // here to its own reply.
                    activity.resumePosition = System.currentTimeMillis();
                    LogUtils.e("android_url_hf==" + activity.androidUrl);
                    LogUtils.e("ios_url_hf==" + activity.iosUrl);
                    activity.fallbackText = activity.iosUrl
                            + "&wsStreamTimeABS=" + VideoHuiFangActivity.formatTimestamp(activity.streamStartTime)
                            + "&wsStreamTimeABSEnd=" + VideoHuiFangActivity.formatTimestamp(activity.streamEndTime);
                    // Keeping iosUrl without time parameters lets each seek add a fresh window
                    // instead of stacking them.
                    activity.resumeTitle = activity.iosUrl;
                }
            }
            // A seek appends new times to resumeTitle.
            activity.dismissLoading();
            activity.playUrl(activity.fallbackText);
        }
    }
}
