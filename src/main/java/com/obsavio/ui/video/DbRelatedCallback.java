/*
 * Receives a related-content request for VideoDBActivity. printInfo toasts args[0]. printWarn
 * stores args[0] as the related list and shows it, or toasts a no-related-information message when
 * the arguments fail ObjTool.isNotNull.
 */
package com.obsavio.ui.video;

import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

import com.obsavio.base.LogPrinter;
import com.obsavio.model.ContentStruct;

class DbRelatedCallback implements LogPrinter {

    final VideoDBActivity activity;

    DbRelatedCallback(VideoDBActivity activity) {this.activity = activity;}

    @Override
    public void printInfo(Object... args) {
         activity.dismissLoading();
        AppTool.tsMsg( activity.context, "" + args[0]);
    }

    @Override
    public void printWarn(Object... args) {
         activity.dismissLoading();
        if (ObjTool.isNotNull(args)) {
             // The cast is unchecked, so args[0] must be an ArrayList of ContentStruct.
             activity.relatedList = (ArrayList<ContentStruct>) args[0];
             activity.showRelatedList();
        } else {
            AppTool.tsMsg( activity.context, "无相关信息");
        }
    }

    @Override
    public void printError(Object... args) {

    }
}
