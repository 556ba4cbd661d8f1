/*
 * Receives a resolved playback URL for VideoDBActivity. printInfo toasts args[0]. printWarn
 * URL-decodes the string form of args[0], stores it as extraText and plays it.
 */
package com.obsavio.ui.video;

import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.net.URLDecoder;

import com.obsavio.base.LogPrinter;

class DbUrlCallback implements LogPrinter {

    final VideoDBActivity activity;

    DbUrlCallback(VideoDBActivity activity) {this.activity = activity;}

    @Override
    public void printInfo(Object... args) {
         activity.dismissLoading();
        AppTool.tsMsg( activity.context, "" + args[0]);
    }

    @Override
    public void printWarn(Object... args) {
         activity.dismissLoading();
        if (ObjTool.isNotNull(args)) {
             // Concatenating with "" converts args[0] to a string before decoding, so a null
             // element becomes the text "null".
             activity.extraText = URLDecoder.decode(""+args[0]);
             activity.playUrl( activity.extraText);
        }
    }

    @Override
    public void printError(Object... args) {

    }
}
