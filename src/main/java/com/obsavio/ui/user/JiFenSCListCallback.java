/*
 * Handles the banner request of the points store screen. isLoading and isRefreshing form a pair of
 * done flags shared with JiFenSCRecordCallback. Each callback sets its own flag and checks the
 * other's, so only the callback that finishes second dismisses the loading view and ends the pull
 * refresh. printWarn stores and shows banners, printInfo shows a message, and printError opens the
 * logged-in-elsewhere dialog.
 */
package com.obsavio.ui.user;

import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.template.MultiResult1;

class JiFenSCListCallback implements LogPrinter {
    final UserJiFenSCActivity activity;

    JiFenSCListCallback(UserJiFenSCActivity activity) {
        this.activity = activity;
    }

    @Override
    public void printInfo(Object... params) {
        // This flag is set before the check, so that if the record request finishes later, its
        // callback sees the banners as done.
        activity.isLoading = true;
        if (activity.isRefreshing) {
            activity.dismissLoading();
            activity.refreshView.onRefreshComplete();
        }
        // params[0] may be null, or the error text after a network failure. Both show the fixed
        // no-data text instead of a server message.
        MultiResult1 obj = params[0] instanceof MultiResult1 ? (MultiResult1) params[0] : null;
        if (obj != null) {
            activity.showShortText(obj.getMessage());
        } else {
            activity.showShortText("暂无数据");
        }
    }

    @Override
    public void printWarn(Object... params) {
        activity.isLoading = true;
        if (activity.isRefreshing) {
            activity.dismissLoading();
            activity.refreshView.onRefreshComplete();
        }
        MultiResult1 obj = (MultiResult1) params[0];
        // Banners are replaced only when the lists are present; otherwise the previous banners
        // stay on screen.
        if (obj != null && obj.getData() != null && obj.getData().getLists() != null) {
            activity.banners = obj.getData().getLists();
            activity.showBanners();
        }
    }

    @Override
    public void printError(Object... params) {
        activity.isLoading = true;
        if (activity.isRefreshing) {
            activity.dismissLoading();
            activity.refreshView.onRefreshComplete();
        }
        CustomApplication.showLoggedInElsewhereDialog(activity);
    }
}
