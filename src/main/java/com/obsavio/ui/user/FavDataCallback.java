package com.obsavio.ui.user;

import android.content.Context;

import com.ocean.util.AppTool;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.ContentStruct;

import java.util.ArrayList;

class FavDataCallback implements LogPrinter {

    final UserFavActivity activity;

    FavDataCallback(UserFavActivity activity) {
        this.activity = activity;
    }

    @Override
    public void printInfo(Object... params) {
        // Both indicators are completed on every outcome, so neither one stays spinning.
        activity.refreshView.onHeaderRefreshComplete();
        activity.refreshView.onFooterRefreshComplete();
        activity.dismissLoading();
        // A failed pull-up gives its page back, so the next pull-up asks for it again.
        if (activity.pageIndex > 1) {
            activity.pageIndex--;
        }
        AppTool.tsMsg(activity, "" + params[0]);
    }

    @Override
    public void printWarn(Object... params) {
        activity.refreshView.onHeaderRefreshComplete();
        activity.refreshView.onFooterRefreshComplete();
        activity.dismissLoading();
        // params[0] must be an ArrayList of ContentStruct; it is appended to the adapter's items.
        ArrayList<ContentStruct> contents = (ArrayList<ContentStruct>) params[0];
        activity.adapter.addContents(contents);
    }

    @Override
    public void printError(Object... params) {
        CustomApplication.showLoggedInElsewhereDialog((Context) activity);
    }
}
