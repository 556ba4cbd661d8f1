/*
 * Handles the commodity list request of the points store screen, the counterpart of
 * JiFenSCListCallback. It sets isRefreshing to mark its request done, and if isLoading shows the
 * banner request already finished, it closes the loading view and the refresh. On success the
 * whole commodities list is replaced and updateLoadMode runs.
 */
package com.obsavio.ui.user;

import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.template.ListResultNew;

class JiFenSCRecordCallback implements LogPrinter {
    final UserJiFenSCActivity activity;

    JiFenSCRecordCallback(UserJiFenSCActivity activity) {
        this.activity = activity;
    }

    @Override
    public void printInfo(Object... params) {
        // This flag is set first. For example, if the banners arrive after this reply, their
        // callback sees the flag and ends the refresh.
        activity.isRefreshing = true;
        // A failed pull-up gives its page back, so the next pull-up asks for it again.
        if (activity.pageIndex > 1) {
            activity.pageIndex--;
        }
        if (activity.isLoading) {
            activity.dismissLoading();
            activity.refreshView.onRefreshComplete();
        }
        // params[0] may be null, in which case no text is shown.
        if (params[0] != null) {
            activity.showShortText(params[0].toString());
        }
    }

    @Override
    public void printWarn(Object... params) {
        activity.isRefreshing = true;
        if (activity.isLoading) {
            activity.dismissLoading();
            activity.refreshView.onRefreshComplete();
        }
        ListResultNew listResult = (ListResultNew) params[0];
        // Nothing is replaced when the result or its data is null.
        if (listResult != null && listResult.getData() != null) {
            activity.commodities = listResult.getData();
            activity.updateLoadMode();
        }
    }

    @Override
    public void printError(Object... params) {
        activity.isRefreshing = true;
        if (activity.isLoading) {
            activity.dismissLoading();
            activity.refreshView.onRefreshComplete();
        }
        CustomApplication.showLoggedInElsewhereDialog(activity);
    }
}
