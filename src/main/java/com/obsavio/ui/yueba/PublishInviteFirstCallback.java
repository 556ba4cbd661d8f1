/*
 * Handles the result of publishing an invite. printInfo hides loading and shows str[0] as text, so
 * str[0] must not be null. printWarn shows success and finishes every activity registered through
 * YueBaFaBuTypeActivity.register. printError shows the logged-in-elsewhere dialog and closes this
 * screen.
 */
package com.obsavio.ui.yueba;

import android.content.Context;

import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;

class PublishInviteFirstCallback implements LogPrinter {
    final YueBaFaBuActivity activity ;
    PublishInviteFirstCallback(YueBaFaBuActivity activity){
        this.activity = activity;
    }
    @Override
    public void printInfo(Object... str) {

        activity.dismissLoading();
        activity.showShortText(str[0].toString());
    }

    @Override
    public void printWarn(Object... str) {
        activity.dismissLoading();
        activity.showShortText("发布邀约成功");
        // Closing the whole registered flow returns the user to the screen that began it.
        YueBaFaBuTypeActivity.finishAll();
    }

    @Override
    public void printError(Object... str) {
        activity.dismissLoading();
        CustomApplication.showLoggedInElsewhereDialog((Context) activity);
        activity.finish();
    }
}
