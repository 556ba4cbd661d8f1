/*
 * Shows a fetched comment list in the activity's comment view, held at page index 2. printWarn
 * swaps in the returned list when both result and data are non-null, then sets the view from
 * activity.comments either way; printInfo does nothing and printError shows the
 * logged-in-elsewhere dialog.
 */
package com.obsavio.ui.music;

import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.template.ListResultMusic;
import com.obsavio.view.SongCommentView;

/**
 * Loads the fetched song comments into the comment view
 */
class MusicSongCommentListCallback implements LogPrinter {
    private final MusicSongActivity activity;
    MusicSongCommentListCallback(MusicSongActivity activity) {
        this.activity = activity;
    }
    @Override
    public void printInfo(Object... args) {
    }

    @Override
    public void printWarn(Object... args) {

        ListResultMusic rl = (ListResultMusic) args[0];

        if (rl != null) {
            if (rl.getData() != null) {
                activity.comments = rl.getData();
            }
        }

        ((SongCommentView) activity.pagerAdapter.getPageView(2)).setComments(activity.comments);
    }

    @Override
    public void printError(Object... args) {
        CustomApplication.showLoggedInElsewhereDialog(activity.context);
    }
}
