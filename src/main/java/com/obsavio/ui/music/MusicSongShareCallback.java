/*
 * Handles the result of the ShareJiFenTask started by MusicSongShareHandler: only printError acts,
 * showing the logged-in-elsewhere dialog through the handler's activity context; the other two
 * paths do nothing.
 */
package com.obsavio.ui.music;

import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;

/**
 * Social share callback
 */
class MusicSongShareCallback implements LogPrinter {
    final MusicSongShareHandler shareHandler;
    MusicSongShareCallback(MusicSongShareHandler shareHandler) {
        this.shareHandler = shareHandler;
    }
    @Override
    public void printInfo(Object... args) {
    }

    @Override
    public void printWarn(Object... args) {
    }

    @Override
    public void printError(Object... args) {
        CustomApplication.showLoggedInElsewhereDialog(shareHandler.activity.context);
    }
}
