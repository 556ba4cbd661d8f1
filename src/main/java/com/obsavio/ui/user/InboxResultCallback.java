/*
 * Receives the outcome of an inbox page load through the three LogPrinter methods: printWarn
 * carries a loaded page, printInfo a failed one, and printError leads to the logged-in-elsewhere
 * dialog. Each first hides the loading indicator and ends both pull-to-refresh animations so the
 * list can be pulled again. A loaded page replaces the activity's announcements and calls
 * refreshList; a failed one steps pageIndex back and shows the server's message.
 */
package com.obsavio.ui.user;

import android.content.Context;

import com.ocean.util.ObjTool;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.template.MultiResult1;

class InboxResultCallback implements LogPrinter {

    final TaiNeiXiaoXiActivity activity;

    InboxResultCallback(TaiNeiXiaoXiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void printInfo(Object... params) {
        activity.dismissLoading();
        // Both completions are called because the callback cannot tell whether a pull-down or a
        // pull-up started the load.
        activity.refreshView.onHeaderRefreshComplete();
        activity.refreshView.onFooterRefreshComplete();
        // A failed pull-up gives its page back, so the next pull-up asks for it again.
        if (activity.pageIndex > 1) {
            activity.pageIndex--;
        }
        // The instanceof check turns a missing or differently typed first argument into null,
        // which falls back to the generic data-error text.
        MultiResult1 result = params[0] instanceof MultiResult1 ? (MultiResult1) params[0] : null;
        if (ObjTool.isNotNull(result)) {
            activity.showShortText(result.getMessage());
        } else {
            activity.showShortText("数据异常");
        }
    }

    @Override
    public void printWarn(Object... params) {
        activity.dismissLoading();
        activity.refreshView.onHeaderRefreshComplete();
        activity.refreshView.onFooterRefreshComplete();
        MultiResult1 result = (MultiResult1) params[0];
        // A result with no data or no list leaves the current announcements untouched and shows
        // nothing.
        if (result != null && result.getData() != null
                && result.getData().getLists() != null) {
            activity.announcements = result.getData().getLists();
            activity.refreshList();
        }
    }

    @Override
    public void printError(Object... params) {
        activity.dismissLoading();
        activity.refreshView.onHeaderRefreshComplete();
        activity.refreshView.onFooterRefreshComplete();
        CustomApplication.showLoggedInElsewhereDialog((Context) activity);
    }
}
