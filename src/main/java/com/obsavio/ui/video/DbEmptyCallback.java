/*
 * A LogPrinter for VideoDBActivity that reacts to info and warn results only by dismissing the
 * loading indicator. Its error callback has no effect.
 */
package com.obsavio.ui.video;

import com.ocean.util.ObjTool;
import com.obsavio.base.LogPrinter;

class DbEmptyCallback implements LogPrinter {

    final VideoDBActivity activity;

    DbEmptyCallback(VideoDBActivity activity) {this.activity = activity;}

    @Override
    public void printInfo(Object... args) {
         activity.dismissLoading();
    }

    @Override
    public void printWarn(Object... args) {
         activity.dismissLoading();
        if (ObjTool.isNotNull(args)) {

        }
    }

    @Override
    public void printError(Object... args) {

    }
}
