/*
 * Receives an award list page for UserJiangPinActivity. Every outcome dismisses loading and
 * completes both the header and footer refresh, because either one may have started the request.
 * printWarn replaces awards with the page's list and calls refreshList, printInfo undoes a
 * pull-up's page step and shows a message, and printError opens the logged-in-elsewhere dialog.
 */
package com.obsavio.ui.user;

import com.ocean.util.ObjTool;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.template.MultiResult1;

/**
 * 列表回调
 */
class JiangPinListCallback implements LogPrinter {
    final UserJiangPinActivity activity;

    JiangPinListCallback(UserJiangPinActivity activity) {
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
        // Anything that is not a MultiResult1, null included, shows the fixed no-data text.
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
        // When ObjTool rejects the list, awards keeps what the refresh listener left in it, such
        // as the list it just cleared, and refreshList is not called.
        if (obj != null && obj.getData() != null && ObjTool.isNotNull(obj.getData().getLists())) {
            activity.awards = obj.getData().getLists();
            activity.refreshList();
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
