package com.obsavio.ui.music;

import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.template.ListResultMusic;
import com.obsavio.view.SongCommentView;

/**
 * Refresh song comment view callback (Load more)
 */
class MusicSongCommentLoadMoreCallback implements LogPrinter {
    final MusicSongCommentCallback commentRefresher;
    MusicSongCommentLoadMoreCallback(MusicSongCommentCallback commentRefresher) {
        this.commentRefresher = commentRefresher;
    }
    /**
     * Ends the loading state on page 2, then shows the result message, or a fixed text when the
     * result is null.
     */
    @Override
    public void printInfo(Object... args) {
        ((SongCommentView) commentRefresher.activity.pagerAdapter.getPageView(2))
                .completeRefresh();
        ListResultMusic rl = args[0] instanceof ListResultMusic ? (ListResultMusic) args[0] : null;

        if (rl != null) {
            commentRefresher.activity.showShortText(rl.getMessage());
        } else {
            commentRefresher.activity.showShortText("\u6682\u65e0\u6570\u636e");
        }
    }

    @Override
    public void printWarn(Object... args) {
        ((SongCommentView) commentRefresher.activity.pagerAdapter.getPageView(2))
                .completeRefresh();
        // The fetched list replaces comments and is appended as a whole. The task asks for the
        // page after the last one loaded, which a reply with data then counts as loaded.
        ListResultMusic rl = (ListResultMusic) args[0];

        if (rl != null) {

            if (rl.getData() != null) {
                commentRefresher.activity.comments = rl.getData();
                ((SongCommentView) commentRefresher.activity.pagerAdapter.getPageView(2)).page++;
            }

        }

        ((SongCommentView) commentRefresher.activity.pagerAdapter.getPageView(2))
                .appendComments(commentRefresher.activity.comments);
    }

    @Override
    public void printError(Object... args) {
        ((SongCommentView) commentRefresher.activity.pagerAdapter.getPageView(2))
                .completeRefresh();
        // An error ends the loading state before showing the logged-in-elsewhere dialog.
        CustomApplication.showLoggedInElsewhereDialog(commentRefresher.activity);
    }
}
