/*
 * Handles the reply for one page of MusicActivity's recommended list, mirroring MusicListCallback
 * with the flags swapped. Every outcome sets loadingMore to true, and the indicator and
 * pull-to-refresh close only if refreshing is already true. A warn reply with data replaces
 * pageItems and calls updateList.
 */
package com.obsavio.ui.music;

import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.template.ListResultMusic;

class MusicPageCallback implements LogPrinter {
	final MusicActivity activity;

    MusicPageCallback(MusicActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void printInfo(Object... arg0) {
        activity.loadingMore = true;
        // A pull-up that failed or found nothing gives its page back, so the next pull-up asks for it again.
        if (activity.page > 1) {
            activity.page--;
        }
        if(activity.refreshing)
        {
            activity.dismissLoading();
            activity.refreshView.onRefreshComplete();
        }
        activity.showShortText("暂无数据 ");
    }

    @Override
    public void printWarn(Object... arg0) {
        activity.loadingMore = true;
        if(activity.refreshing)
        {
            activity.dismissLoading();
            activity.refreshView.onRefreshComplete();
        }
        ListResultMusic result = (ListResultMusic)arg0[0];
        if (result != null && result.getData() != null) {
            // pageItems is replaced with this page's items alone; pull-up empties it before each
            // request.
            activity.pageItems = result.getData();
            activity.updateList();
        }
    }

    @Override
    public void printError(Object... arg0) {
        activity.loadingMore = true;
        if(activity.refreshing)
        {
            activity.dismissLoading();
            activity.refreshView.onRefreshComplete();
            // As in MusicListCallback, the dialog shows only when this error is the reply that
            // closes the refresh.
            CustomApplication.showLoggedInElsewhereDialog(activity);
        }
    }
}
