/*
 * Handles a pull-up load of the next comment page for an XCommentPListView. printWarn appends the
 * page's comments to conList and redraws through initAnimations without clearing what is already
 * shown. printInfo finishes the refresh, steps pageIndex back and toasts params[0]. printError
 * does nothing.
 */
package com.obsavio.view;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.ReviewDetails;

class CommentLoadMoreCallback implements LogPrinter {
    final XCommentPListView listView;

    CommentLoadMoreCallback(XCommentPListView listView) {
        this.listView = listView;
    }

    @Override
    public void printInfo(Object... params) {

        listView.refreshView.onRefreshComplete();
        // A failed pull-up gives its page back, so the next pull-up asks for it again.
        if (listView.pageIndex > 1) {
            listView.pageIndex--;
        }
        AppTool.tsMsg(listView.context,
                "" + params[0]);
    }

    @Override
    public void printWarn(Object... params) {
        listView.refreshView.onRefreshComplete();

        // 数据加载完成以后，动态的显示数据列表
        if (ObjTool.isNotNull(params)) {
            listView.reviewDetails = (ReviewDetails) params[0];
            if (ObjTool.isNotNull(listView.reviewDetails.commentStructLists)) {
                listView.conList
                        .addAll(listView.reviewDetails.commentStructLists);
                // After this, commentList points at the latest page only, while conList holds
                // every page loaded so far.
                listView.commentList = listView.reviewDetails.commentStructLists;
            }
            listView.initAnimations();
        }

        // 如果数据列表的大小小于限定的值，就只需要向下啦就可以
        if (listView.conList.size() < listView.pageIndex
                * 10) {
            // This only turns pull-up off and never back on. For example, 25 comments at pageIndex
            // 3 gives 25 < 30.
            listView.refreshView.setMode(Mode.PULL_FROM_START);
        }
    }

    @Override
    public void printError(Object... params) {


    }
}
