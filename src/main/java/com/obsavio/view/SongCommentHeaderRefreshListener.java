package com.obsavio.view;

import com.ocean.view.PullToRefreshView;
import com.ocean.view.PullToRefreshView.OnHeaderRefreshListener;

class SongCommentHeaderRefreshListener implements
        OnHeaderRefreshListener {
    final SongCommentView songComment;

    SongCommentHeaderRefreshListener(SongCommentView songComment) {
        this.songComment = songComment;
    }

    /**
     * Pull-down empties both the comment list and the adapter before reloadData, so the reload
     * starts from nothing, at page 1.
     */
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        this.songComment.comments.clear();
        this.songComment.adapter.clearData();
        this.songComment.page = 1;
        this.songComment.listener.reloadData();
    }

}
