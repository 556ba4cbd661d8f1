/*
 * Receives the result of a comment reload started by MusicSongCommentCallback.reloadData. Each of
 * the three paths first ends the comment view's refresh state; then printInfo shows args[0] as
 * text, printWarn swaps in the returned list and appends it to the view, and printError shows the
 * logged-in-elsewhere dialog.
 */
package com.obsavio.ui.music;

import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.template.ListResultMusic;
import com.obsavio.view.SongCommentView;

/**
 * Refresh song comment callback
 */
class MusicSongCommentRefreshCallback implements LogPrinter {
    final MusicSongCommentCallback commentRefresher;
    MusicSongCommentRefreshCallback(MusicSongCommentCallback commentRefresher) {
        this.commentRefresher = commentRefresher;
    }

    @Override
    public void printInfo(Object... args) {
        ((SongCommentView) commentRefresher.activity.pagerAdapter.getPageView(2))
                .completeRefresh();
        // args[0] must be non-null here, since toString is called on it directly.
        commentRefresher.activity.showShortText(args[0].toString());
    }

    @Override
    public void printWarn(Object... args) {
        ((SongCommentView) commentRefresher.activity.pagerAdapter.getPageView(2))
                .completeRefresh();

        ListResultMusic rl = (ListResultMusic) args[0];

        // With a null result or null data, activity.comments is appended unchanged.
        if (rl != null) {

            if (rl.getData() != null) {
                commentRefresher.activity.comments = rl.getData();
            }

        }

        ((SongCommentView) commentRefresher.activity.pagerAdapter.getPageView(2))
                .appendComments(commentRefresher.activity.comments);
    }

    @Override
    public void printError(Object... args) {
        ((SongCommentView) commentRefresher.activity.pagerAdapter.getPageView(2))
                .completeRefresh();
        CustomApplication.showLoggedInElsewhereDialog(commentRefresher.activity);
    }
}
