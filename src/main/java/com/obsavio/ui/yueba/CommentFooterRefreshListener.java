/*
 * Loads the next page of comments when the user pulls up at the foot of the comment list.
 */
package com.obsavio.ui.yueba;

import com.ocean.view.PullToRefreshView;

class CommentFooterRefreshListener implements PullToRefreshView.OnFooterRefreshListener {

    final YueBaCommentActivity activity ;
    CommentFooterRefreshListener(YueBaCommentActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // For example, with a pageSize of 10, pageIndex goes 0, 10, 20.
        activity.pageIndex+= activity.pageSize;
        // The list is emptied first because CommentListCallback replaces commentList with only the
        // new page.
        activity.commentList.clear();
        activity.loadComments();
    }
}
