/*
 * Handles the three outcomes of MusicAlbumActivity's album detail request. Each outcome first
 * hides the loading indicator and ends the pull-to-refresh on the activity's scroll view. An info
 * reply shows a toast. A warn reply carries the album data. An error opens the logged-in-elsewhere
 * dialog.
 */
package com.obsavio.ui.music;

import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.AlbumDetailStruct;
import com.obsavio.model.template.SingleResult;

class AlbumDetailCallback implements LogPrinter {
	final MusicAlbumActivity activity;

    AlbumDetailCallback(MusicAlbumActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void printInfo(Object... arg0) {
        activity.dismissLoading();
        activity.scrollView.onRefreshComplete();
        // Shows the server message when there is a reply; a failed request (an error text) gets a fixed fallback.
        SingleResult result = arg0[0] instanceof SingleResult ? (SingleResult)arg0[0] : null;
        if(result != null)
            activity.showShortText(result.getMessage());
        else
            activity.showShortText("暂无数据");
    }

    @Override
    public void printWarn(Object... arg0) {
        activity.dismissLoading();
        activity.scrollView.onRefreshComplete();
        SingleResult result = (SingleResult)arg0[0];
        // Album and songs are replaced only together, when both are present; a partial or empty
        // reply keeps the previous ones. bindAlbum still runs afterwards, redrawing from whatever
        // the activity holds.
        if (result != null && result.getData() != null && ((AlbumDetailStruct) result.getData()).getAlbum() != null && ((AlbumDetailStruct) result.getData()).getLists() != null) {
            activity.album = ((AlbumDetailStruct) result.getData()).getAlbum();
            activity.songs = ((AlbumDetailStruct) result.getData()).getLists();
        }
        activity.bindAlbum();
    }

    @Override
    public void printError(Object... arg0) {
        activity.dismissLoading();
        activity.scrollView.onRefreshComplete();
        CustomApplication.showLoggedInElsewhereDialog(activity);
    }

}
