/*
 * Handles the comment-list request for YueBaCommentActivity. printInfo shows the server's message,
 * or "no data yet" when there is no result. printWarn takes the returned list, and printError
 * shows the logged-in-elsewhere dialog. Every method first hides the loading view and ends both
 * header and footer refresh, so the pull view returns to idle whichever gesture started the load.
 */
package com.obsavio.ui.yueba;

import android.content.Context;

import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.template.ListResultNew;

class CommentListCallback implements LogPrinter {

    final YueBaCommentActivity activity;
    CommentListCallback(YueBaCommentActivity activity){
        this.activity = activity;
    }

    @Override
    public void printInfo(Object... str) {
        activity.dismissLoading();
        activity.refreshView.onHeaderRefreshComplete();
        activity.refreshView.onFooterRefreshComplete();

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
        activity.refreshView.onHeaderRefreshComplete();
        activity.refreshView.onFooterRefreshComplete();

        ListResultNew result = (ListResultNew) str[0];

        if (result != null && result.getData() != null) {
            // This replaces the list rather than appending to it.
            activity.commentList = result.getData();
            // Pull-up is turned off when the page's getPageNum value is below pageSize. For
            // example, a value of 7 against a pageSize of 10 disables it.
            if (result.getPage().getPageNum() < activity.pageSize)
                activity.refreshView.setEnablePullLoadMoreDataStatus(false);
            else
                activity.refreshView.setEnablePullLoadMoreDataStatus(true);

            activity.refreshAdapter();
        }
    }

    @Override
    public void printError(Object... str) {
        activity.dismissLoading();
        activity.refreshView.onHeaderRefreshComplete();
        activity.refreshView.onFooterRefreshComplete();

        CustomApplication.showLoggedInElsewhereDialog((Context) activity);
    }
}
