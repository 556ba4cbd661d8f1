/*
 * Starts comment fetches for the activity's song: both methods clear the shared comments list,
 * then run a GetSongCommentTask whose callback keeps this object to reach the activity.
 */
package com.obsavio.ui.music;

import com.obsavio.http.GetSongCommentTask;
import com.obsavio.view.DataLoadListener;
import com.obsavio.view.SongCommentView;

/**
 * Callback for refresh song comment view
 */

/* package */ class MusicSongCommentCallback implements DataLoadListener {
    final MusicSongActivity activity;
    MusicSongCommentCallback(MusicSongActivity activity) {
        this.activity = activity;
    }
    @Override
    public void reloadData() {
        activity.comments.clear();
        (new GetSongCommentTask(new MusicSongCommentRefreshCallback(this)))
                .execute(activity.songId);
    }

    @Override
    public void loadMoreData() {
        // Load-more asks for the comment view's page plus one, so a view at page 1 requests page
        // 2.
        activity.comments.clear();
        (new GetSongCommentTask(new MusicSongCommentLoadMoreCallback(this)))
                .execute(activity.songId, ((SongCommentView) activity.pagerAdapter.getPageView(2)).page + 1);
    }




}
