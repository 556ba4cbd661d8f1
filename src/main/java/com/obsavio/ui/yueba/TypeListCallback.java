/*
 * Handles the invite-type list request. printInfo shows the server's message, or "no data yet".
 * printWarn stores the types and builds the grid adapter. printError shows the logged-in-elsewhere
 * dialog and closes the screen.
 */
package com.obsavio.ui.yueba;

import android.content.Context;

import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.template.ListResultNew;

class TypeListCallback implements LogPrinter {
    final YueBaFaBuTypeActivity activity;
    TypeListCallback(YueBaFaBuTypeActivity activity){
        this.activity = activity;
    }
    @Override
    public void printInfo(Object... str) {

        activity.dismissLoading();
        // str[0] must be a ListResultNew or null.
        ListResultNew result = (ListResultNew) str[0];

        if (result != null) {
            activity.showShortText(result.getMessage());
        } else {
            activity.showShortText("暂无数据");
        }
    }

    @Override
    public void printWarn(Object... str) {
        activity.dismissLoading();
        ListResultNew result = (ListResultNew) str[0];

        if (result != null && result.getData() != null) {
            activity.types = result.getData();
        }
        // The adapter is built even when no data came back, using the empty list made in
        // loadTypes.
        activity.bindAdapter();
    }

    @Override
    public void printError(Object... str) {
        activity.dismissLoading();
        CustomApplication.showLoggedInElsewhereDialog((Context) activity);
        // The screen is closed after the dialog is shown.
        activity.finish();
    }
}
