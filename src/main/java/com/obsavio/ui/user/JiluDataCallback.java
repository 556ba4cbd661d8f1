/*
 * Receives paged record results for UserJiFenJiluActivity. All three methods dismiss loading and
 * end both the header and footer refresh animations. printInfo handles a failure. printWarn
 * replaces activity.records with the fetched page and calls refreshList. printError shows the
 * logged-in-elsewhere dialog.
 */
package com.obsavio.ui.user;

import android.content.Context;

import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.template.ListResultNew;

class JiluDataCallback implements LogPrinter {

    final UserJiFenJiluActivity activity;

    JiluDataCallback(UserJiFenJiluActivity activity) {
        this.activity = activity;
    }

    @Override
    public void printInfo(Object... params) {
        activity.dismissLoading();
        activity.refreshView.onHeaderRefreshComplete();
        activity.refreshView.onFooterRefreshComplete();
        // A failed pull-up gives its page back, so the next pull-up asks for it again.
        if (activity.pageIndex > 1) {
            activity.pageIndex--;
        }
        // A value that is not a ListResultNew, null included, counts as no result, so the fixed
        // "暂无数据" text is shown instead of a server message.
        ListResultNew lrn = params[0] instanceof ListResultNew ? (ListResultNew) params[0] : null;
        if (lrn != null) {
            activity.showShortText(lrn.getMessage());
        } else {
            activity.showShortText("暂无数据");
        }
    }

    @Override
    public void printWarn(Object... params) {
        activity.dismissLoading();
        activity.refreshView.onHeaderRefreshComplete();
        activity.refreshView.onFooterRefreshComplete();
        // The cast lets null through, but a value of any other type throws ClassCastException.
        ListResultNew listResult = (ListResultNew) params[0];

        // A null result or a null data list leaves records and the list untouched; only the
        // animations stop.
        if (listResult != null && listResult.getData() != null) {
            activity.records = listResult.getData();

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
