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
     * Pull-up also empties both lists before loadMoreData, the same way the header refresh does.
     */
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        this.songComment.comments.clear();
        this.songComment.adapter.clearData();
        this.songComment.listener.loadMoreData();
    }
}
