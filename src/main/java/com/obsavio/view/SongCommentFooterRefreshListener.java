package com.obsavio.view;

import com.ocean.view.PullToRefreshView;
import com.ocean.view.PullToRefreshView.OnFooterRefreshListener;

class SongCommentFooterRefreshListener implements
        OnFooterRefreshListener {
    final SongCommentView songComment;

    SongCommentFooterRefreshListener(SongCommentView songComment) {
        this.songComment = songComment;
    }

    /**
     * Pull-up keeps the shown comments; loadMoreData appends the next page to them.
     */
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        this.songComment.listener.loadMoreData();
    }
}
