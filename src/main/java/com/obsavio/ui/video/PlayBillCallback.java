/*
 * Receives the related-content list for VideoHuiFangActivity: a non-null reply is stored as
 * relatedData and bound to the list, and a null reply gives a fixed toast.
 */
package com.obsavio.ui.video;

import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.obsavio.model.ContentStruct;

import java.util.ArrayList;

class PlayBillCallback implements com.obsavio.base.LogPrinter {
    final VideoHuiFangActivity activity;
    PlayBillCallback(VideoHuiFangActivity activity) { this.activity = activity; }

    @Override public void printError(Object... args) {}

    @Override
    public void printInfo(Object... args) {
        activity.dismissLoading();
        AppTool.tsMsg(activity.context, "" + args[0]);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void printWarn(Object... args) {
        activity.dismissLoading();
        if (ObjTool.isNotNull(args)) {
            // Unchecked cast: args[0] must be an ArrayList of ContentStruct, and wrong element
            // types surface only when items are read.
            activity.relatedData = (ArrayList<ContentStruct>) args[0];
            activity.bindRelatedList();
        } else {
            AppTool.tsMsg(activity.context, "无相关信息");
        }
    }
}
