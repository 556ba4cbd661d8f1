/*
 * Applies a first-page or refreshed comment load to an XCommentPListView1. printWarn takes a
 * CommentDetailsBean from params[0], clears the shown rows and conList, refills them from
 * getLists() and rebuilds the rows through initAnimations. printInfo stops the loading indicators
 * and toasts params[0]. printError shows the logged-in-elsewhere dialog. The pull mode is
 * recomputed from the loaded count after every printWarn.
 */
package com.obsavio.view;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.ocean.util.AppTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.CommentDetailsBean;

class PagedCommentLoadCallback implements LogPrinter {
    final XCommentPListView1 pagedListView;

    PagedCommentLoadCallback(XCommentPListView1 pagedListView) {
        this.pagedListView = pagedListView;
    }

    @Override
    public void printInfo(Object... params) {
        pagedListView.hideView(pagedListView.loadingView);
        pagedListView.refreshView.onRefreshComplete();
        // Toasts use context1, while printError passes context; both are fields of the list view.
        AppTool.tsMsg(pagedListView.context1,
                "" + params[0]);
    }

    @Override
    public void printWarn(Object... params) {
        pagedListView.isLoading = true;
        pagedListView.hideView(pagedListView.loadingView);
        pagedListView.commentContainer.removeAllViews();
        pagedListView.refreshView.onRefreshComplete();

        // 数据加载完成以后，动态的显示数据列表
        if (ObjTool.isNotNull(params)) {
            pagedListView.reviewDetails = (CommentDetailsBean) params[0];
            pagedListView.conList.clear();
            if (ObjTool
                    .isNotNull(pagedListView.reviewDetails.getLists())) {
                pagedListView.commentList = pagedListView.reviewDetails.getLists();
            }
            if (ObjTool
                    .isNotNull(pagedListView.reviewDetails.getLists())) {
                pagedListView.conList
                        .addAll(pagedListView.reviewDetails.getLists());
            } else {
                // An empty reply leaves conList empty and sets shafaLayout's background to the
                // zanwupinglun drawable.
                pagedListView.shafaLayout.setBackgroundResource(R.drawable.zanwupinglun);
            }
            LogUtils.e("onsuccess====");
            pagedListView.initAnimations();
        }

        // 如果数据列表的大小小于限定的值，就只需要向下啦就可以
        if (pagedListView.conList.size() < pagedListView.pageIndex
                * 10) {
            // With pageIndex 1 and 10 comments, 10 is not below 10, so the mode is BOTH. With 9
            // comments, only pull-down stays.
            pagedListView.refreshView.setMode(Mode.PULL_FROM_START);
        } else {
            pagedListView.refreshView.setMode(Mode.BOTH);
        }
    }

    @Override
    public void printError(Object... params) {
        CustomApplication.showLoggedInElsewhereDialog(pagedListView.context);
    }
}
