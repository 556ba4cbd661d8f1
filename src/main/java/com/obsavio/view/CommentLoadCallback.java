/*
 * Applies the result of a first-page or refreshed comment load to an XCommentPListView. printInfo
 * hides the loading view, finishes the pull-to-refresh and toasts params[0]. printWarn does the
 * same cleanup, then takes a ReviewDetails from params[0], replaces the shown comments with its
 * list and rebuilds the rows through initAnimations. printError does nothing.
 */
package com.obsavio.view;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.obsavio.app.R;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.ReviewDetails;

class CommentLoadCallback implements LogPrinter {
    final XCommentPListView listView;

    CommentLoadCallback(XCommentPListView listView) {
        this.listView = listView;
    }

    @Override
    public void printInfo(Object... params) {

        listView.hideView(listView.loadingView);
        listView.refreshView.onRefreshComplete();
        AppTool.tsMsg(listView.context,
                "" + params[0]);
    }

    @Override
    public void printWarn(Object... params) {
        listView.isLoading = true;
        listView.hideView(listView.loadingView);
        // Rows from the previous load are removed here, before initAnimations runs on the new
        // data.
        listView.container.removeAllViews();
        listView.refreshView.onRefreshComplete();

        // 数据加载完成以后，动态的显示数据列表
        if (ObjTool.isNotNull(params)) {
            listView.reviewDetails = (ReviewDetails) params[0];
            listView.conList.clear();
            // commentList is replaced only when the reply has a list; on an empty reply it keeps
            // its old contents while conList stays cleared.
            if (ObjTool.isNotNull(listView.reviewDetails.commentStructLists)) {
                listView.commentList = listView.reviewDetails.commentStructLists;
            }
            if (ObjTool
                    .isNotNull(listView.reviewDetails.commentStructLists)) {
                listView.conList
                        .addAll(listView.reviewDetails.commentStructLists);
            } else {
                listView.shafaLayout.setBackgroundResource(R.drawable.zanwupinglun);
            }
            listView.initAnimations();
        }

        // 如果数据列表的大小小于限定的值，就只需要向下啦就可以
        if (listView.conList.size() < listView.pageIndex
                * 10) {
            // Fewer items than pageIndex*10 means the last page was short. With pageIndex 1 and 7
            // comments, 7 < 10, so pull-up is turned off; with 10 comments the mode is BOTH.
            listView.refreshView.setMode(Mode.PULL_FROM_START);
        } else {
            listView.refreshView.setMode(Mode.BOTH);
        }
    }

    @Override
    public void printError(Object... params) {

    }
}
