/*
 * Routes task results for CatDetActivity through the three LogPrinter methods: printInfo and
 * printWarn first dismiss the loading indicator, then either toast info[0] or store and bind a
 * category, while printError shows the logged-in-elsewhere dialog.
 */
package com.obsavio.ui;

import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.CategoryStruct;

class CatDetTaskCallback implements LogPrinter{

    final CatDetActivity activity;

    CatDetTaskCallback(CatDetActivity a) {
        activity = a;
    }

    @Override
    public void printInfo(Object... info) {

        activity.dismissLoading();
        AppTool.tsMsg(activity.context, info[0] + "");
    }

    @Override
    public void printWarn(Object... warn) {

        activity.dismissLoading();
        if (ObjTool.isNotNull(warn)) {

            // warn[0] must be a CategoryStruct, or this cast throws ClassCastException before
            // bindCategory runs.
            activity.category = (CategoryStruct)warn[0];
            activity.bindCategory();

        }
    }

    @Override
    public void printError(Object... error) {
        CustomApplication.showLoggedInElsewhereDialog(activity);
    }
}
