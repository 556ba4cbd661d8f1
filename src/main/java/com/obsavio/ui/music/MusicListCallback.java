/*
 * Handles the reply for MusicActivity's gallery list. Every outcome sets refreshing to true,
 * marking this request done. The loading indicator and pull-to-refresh close only if loadingMore
 * is also true, meaning MusicPageCallback has already answered; when both requests are out, the
 * second reply closes them. A warn reply with data fills the gallery and makes it visible.
 */
package com.obsavio.ui.music;

import android.view.View;

import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.template.ListResultNew;

class MusicListCallback implements LogPrinter {
	final MusicActivity activity;

    MusicListCallback(MusicActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void printInfo(Object... arg0) {
        activity.refreshing = true;
        if(activity.loadingMore)
        {
            activity.dismissLoading();
            activity.refreshView.onRefreshComplete();
        }
        activity.showShortText("暂无数据 ");
    }

    @Override
    public void printWarn(Object... arg0) {
        activity.refreshing = true;
        if(activity.loadingMore)
        {
            activity.dismissLoading();
            activity.refreshView.onRefreshComplete();
        }
        ListResultNew result = (ListResultNew)arg0[0];
        if (result != null && result.getData() != null) {
            activity.items = result.getData();
            activity.gallery.setVisibility(View.VISIBLE);
            activity.gallery.setData(activity.items,"","");
        }
    }

    @Override
    public void printError(Object... arg0) {
        activity.refreshing = true;
        if(activity.loadingMore)
        {
            activity.dismissLoading();
            activity.refreshView.onRefreshComplete();
            // The logged-in-elsewhere dialog appears only when this error is the second reply to
            // arrive; an error arriving first shows nothing.
            CustomApplication.showLoggedInElsewhereDialog(activity);
        }
    }

}
