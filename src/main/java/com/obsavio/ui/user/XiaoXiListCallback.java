/*
 * Receives a page of system messages for XiTongXiaoXiActivity. Each outcome first dismisses
 * loading and completes both the header and footer refresh, because either one may have started
 * the request. printWarn replaces messages with the page's lists and calls updateList, printInfo
 * undoes a pull-up's page step and shows a message, and printError opens the logged-in-elsewhere
 * dialog.
 */
package com.obsavio.ui.user;

import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.template.MultiResult1;

class XiaoXiListCallback implements LogPrinter {
    final XiTongXiaoXiActivity activity;

    XiaoXiListCallback(XiTongXiaoXiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void printInfo(Object... params) {
        activity.dismissLoading();
        activity.refreshView.onHeaderRefreshComplete();
        activity.refreshView.onFooterRefreshComplete();
        // A failed pull-up gives its page back, so the next pull-up asks for it again.
        if (activity.pageIndex > 1) {
            activity.pageIndex--;
        }
        // params[0] may be null, or the error text after a network failure. Both show the fixed
        // no-data text.
        MultiResult1 obj = params[0] instanceof MultiResult1 ? (MultiResult1) params[0] : null;
        if (obj != null) {
            activity.showShortText(obj.getMessage());
        } else {
            activity.showShortText("暂无数据");
        }
    }

    @Override
    public void printWarn(Object... params) {
        activity.dismissLoading();
        activity.refreshView.onHeaderRefreshComplete();
        activity.refreshView.onFooterRefreshComplete();
        MultiResult1 obj = (MultiResult1) params[0];
        // A null result, null data or null lists leave messages as the refresh listener left it,
        // and updateList is not called. For example, if a pull-up to page 3 gets a result without
        // lists, pageIndex stays at 3, because only printInfo steps it back.
        if (obj != null && obj.getData() != null && obj.getData().getLists() != null) {
            activity.messages = obj.getData().getLists();
            activity.updateList();
        }
    }

    @Override
    public void printError(Object... params) {
        activity.dismissLoading();
        activity.refreshView.onHeaderRefreshComplete();
        activity.refreshView.onFooterRefreshComplete();
        CustomApplication.showLoggedInElsewhereDialog(activity);
    }
}
