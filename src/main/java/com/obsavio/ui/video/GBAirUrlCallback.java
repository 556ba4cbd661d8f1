/*
 * Handles the result of an air-URL lookup for VideoGBActivity. An info call ends the loading state
 * and toasts its first argument as text. A warn call with arguments stores the first one as the
 * activity's airUrl, logs it and starts playback with it; error calls do nothing.
 */
package com.obsavio.ui.video;

import com.ocean.util.AppTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.obsavio.base.LogPrinter;

class GBAirUrlCallback implements LogPrinter {
    final VideoGBActivity activity;

    GBAirUrlCallback(VideoGBActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void printInfo(Object... arguments) {
        activity.dismissLoading();
        AppTool.tsMsg(activity.context, arguments[0] + "");
    }

    @Override
    public void printWarn(Object... arguments) {
        if (ObjTool.isNotNull(arguments)) {
            activity.airUrl = arguments[0] + "";
            LogUtils.e("airurl:" + activity.airUrl);
            activity.startPlayback(activity.airUrl);
        }
    }

    @Override
    public void printError(Object... arguments) {
    }
}
