/*
 * LogPrinter callback for the channel request: printInfo shows the message from args[0], and
 * printWarn takes args[0] as the LiveItemStruct.
 */
package com.obsavio.ui.video;

import com.ocean.util.ObjTool;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.LiveItemStruct;

/**
 * Receives the channel with its programme list.
 */
class PlayBillListCallback implements LogPrinter {
    final LivePlayBillListActivity activity;

    PlayBillListCallback(LivePlayBillListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void printInfo(Object... args) {
        activity.dismissLoading();
        activity.showShortText("" + args[0]);
    }

    @Override
    public void printWarn(Object... args) {
        activity.dismissLoading();
        // liveItem is kept even when its list is empty.
        activity.liveItem = (LiveItemStruct) args[0];
        if (ObjTool.isNotNull(activity.liveItem.todayBillList)) {
            // Only today's list is used.
            activity.bills = activity.liveItem.todayBillList;
            activity.showBills();
        } else {
            activity.showShortText("暂无节目单");
        }
    }

    @Override
    public void printError(Object... args) {
    }
}
