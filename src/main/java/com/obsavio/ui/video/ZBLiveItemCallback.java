package com.obsavio.ui.video;

import android.view.View;

import com.ocean.util.ObjTool;
import com.obsavio.model.LiveItemStruct;

/**
 * Receives the channel that the live page plays; a channel with a programme list shows the
 * replay tab.
 */
class ZBLiveItemCallback implements com.obsavio.base.LogPrinter {
    final VideoZBActivity activity;
    ZBLiveItemCallback(VideoZBActivity activity) { this.activity = activity; }

    @Override public void printError(Object... args) { }

    @Override public void printInfo(Object... args) { }

    @Override
    public void printWarn(Object... args) {
        activity.liveItem = (LiveItemStruct) args[0];
        if (ObjTool.isNotNull(activity.liveItem.todayBillList)) {
            activity.replayRadio.setVisibility(View.VISIBLE);
        }
    }
}
