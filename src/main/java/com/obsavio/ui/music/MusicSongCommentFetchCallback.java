/*
 * Handles the comment refetch started after a comment post, reaching the activity through the post
 * callback it keeps. printWarn takes the returned list into activity.comments and sets the comment
 * view, at page index 2, from it; printInfo shows a short message and printError shows the
 * logged-in-elsewhere dialog.
 */
package com.obsavio.ui.music;

import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.template.ListResultMusic;
import com.obsavio.view.SongCommentView;

/**
 * Song comment fetching callback
 */
class MusicSongCommentFetchCallback implements LogPrinter {
    final MusicSongCommentPostCallback commentPostCallback;

    MusicSongCommentFetchCallback(MusicSongCommentPostCallback commentPostCallback) {
        this.commentPostCallback = commentPostCallback;
    }

    @Override
    public void printInfo(Object... args) {
        commentPostCallback.activity.showShortText("\u8bc4\u8bba\u5931\u8d25");
    }

    @Override
    public void printWarn(Object... args) {

        ListResultMusic rl = (ListResultMusic) args[0];

        // A null result or null data leaves the previous comments in place, and those are set on
        // the view again.
        if (rl != null) {
            if (rl.getData() != null) {
                commentPostCallback.activity.comments = rl.getData();
            }
        }

        ((SongCommentView) commentPostCallback.activity.pagerAdapter.getPageView(2))
                .setComments(commentPostCallback.activity.comments);
    }

    @Override
    public void printError(Object... args) {
        CustomApplication.showLoggedInElsewhereDialog(commentPostCallback.activity.context);
    }
}
