/*
 * Handles a pull-up load of the next comment page for an XCommentPListView1. printWarn appends the
 * page to conList and redraws through initAnimations. printInfo finishes the refresh, steps
 * pageIndex back and toasts params[0]. printError finishes the refresh and shows the
 * logged-in-elsewhere dialog.
 */
package com.obsavio.view;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.CommentDetailsBean;

class PagedCommentLoadMoreCallback implements LogPrinter {
    final XCommentPListView1 pagedListView;

    PagedCommentLoadMoreCallback(XCommentPListView1 pagedListView) {
        this.pagedListView = pagedListView;
    }

    @Override
    public void printInfo(Object... params) {

        pagedListView.refreshView.onRefreshComplete();
        // A failed pull-up gives its page back, so the next pull-up asks for it again.
        if (pagedListView.pageIndex > 1) {
            pagedListView.pageIndex--;
        }
        AppTool.tsMsg(pagedListView.context1,
                "" + params[0]);
    }

    @Override
    public void printWarn(Object... params) {
        pagedListView.refreshView.onRefreshComplete();

        // 数据加载完成以后，动态的显示数据列表
        if (ObjTool.isNotNull(params)) {
            pagedListView.reviewDetails = (CommentDetailsBean) params[0];
            // A page without a list leaves conList and commentList as they were, but
            // initAnimations still runs.
            if (ObjTool.isNotNull(pagedListView.reviewDetails.getLists())) {
                pagedListView.conList
                        .addAll(pagedListView.reviewDetails.getLists());
                pagedListView.commentList = pagedListView.reviewDetails.getLists();
            }
            pagedListView.initAnimations();
        }

        // 如果数据列表的大小小于限定的值，就只需要向下啦就可以
        if (pagedListView.conList.size() < pagedListView.pageIndex
                * 10) {
            // This only disables pull-up; BOTH is set again only by the first-page callback. For
            // example, 23 comments at pageIndex 3 gives 23 < 30.
            pagedListView.refreshView.setMode(Mode.PULL_FROM_START);
        }
    }

    @Override
    public void printError(Object... params) {
        pagedListView.refreshView.onRefreshComplete();
        CustomApplication.showLoggedInElsewhereDialog(pagedListView.context);
    }
}
