/*
 * Receives the result of the points request sent after an album share; only an error does
 * anything, opening the login dialog on the activity that owns the share handler.
 */
package com.obsavio.ui.music;

import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;

class AlbumShareCallback implements LogPrinter {
	final AlbumShareHandler callbackOwner;

    AlbumShareCallback(AlbumShareHandler owner)
    {
        this.callbackOwner = owner;
    }

    @Override
    public void printInfo(Object... arg0) {

    }

    @Override
    public void printWarn(Object... arg0) {

    }

    @Override
    public void printError(Object... arg0) {
        CustomApplication.showLoginDialog(callbackOwner.activity.context);
    }
}
