/*
 * Receives the outcome of an exchange request for UserJiFenDuiHuanActivity through the three
 * LogPrinter methods, and each of them first dismisses the loading indicator. printInfo shows a
 * failure text. printWarn shows the server message, sets RESULT_OK and closes the screen.
 * printError shows the logged-in-elsewhere dialog.
 */
package com.obsavio.ui.user;

import android.app.Activity;
import android.content.Context;

import com.ocean.util.ObjTool;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.ReturnInfo;

class DuiHuanCallback implements LogPrinter {

    final UserJiFenDuiHuanActivity activity;

    DuiHuanCallback(UserJiFenDuiHuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void printInfo(Object... params) {
        // 未完成或失败
        activity.dismissLoading();

        // Failure: a ReturnInfo's message is shown. A network failure hands on its error text
        // instead, and a fixed text is shown.
        if(params[0] instanceof ReturnInfo){
            ReturnInfo info = (ReturnInfo) params[0];
            activity.showShortText(info.getMessage());
        } else {
            activity.showShortText("兑换失败");
        }
    }

    @Override
    public void printWarn(Object... params) {
        // 完成
        activity.dismissLoading();
        // params[0] must be a ReturnInfo here; any other type throws ClassCastException, and an
        // empty params array throws ArrayIndexOutOfBoundsException.
        ReturnInfo info = (ReturnInfo) params[0];
        activity.showShortText(info.getMessage());
        // The result is set before finish() so the calling screen receives RESULT_OK in
        // onActivityResult.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void printError(Object... params) {
        activity.dismissLoading();
        CustomApplication.showLoggedInElsewhereDialog((Context) activity);
    }
}
