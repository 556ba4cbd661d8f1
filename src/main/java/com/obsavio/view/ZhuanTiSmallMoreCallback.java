/*
 * Handles the reply to a footer load-more request. Each method ends the footer refresh animation.
 * printWarn appends the new page's items to the view's existing info and shows it again. printInfo
 * gives the page number back, and printError also shows the logged-in-elsewhere dialog.
 */
package com.obsavio.view;

import com.ocean.util.ObjTool;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.ZhuanTiSmallInfo;

/** 底部加载更多 */
class ZhuanTiSmallMoreCallback implements LogPrinter {

    /** 外部视图 */
    final ZhuanTiSmallView view;

    /** 构造一个加载更多回调函数 */
    ZhuanTiSmallMoreCallback(final ZhuanTiSmallView view) {
        this.view = view;
    }

    /** {@inheritDoc} */
    @Override
    public void printInfo(final Object... params) {
        this.view.refreshView.onFooterRefreshComplete();
        // A failed pull-up gives its page back, so the next pull-up asks for it again.
        if (this.view.pageIndex > 1) {
            this.view.pageIndex--;
        }
    }

    /** {@inheritDoc} */
    @Override
    public void printWarn(final Object... params) {
        this.view.refreshView.onFooterRefreshComplete();
        if (ObjTool.isNotNull(params)) {
            final ZhuanTiSmallInfo info = (ZhuanTiSmallInfo) params[0];
            // view.info must already hold an earlier page, because the new lists are appended to
            // it in place.
            this.view.info.getLists().addAll(info.getLists());
            this.view.showInfo(this.view.info);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void printError(final Object... params) {
        this.view.refreshView.onFooterRefreshComplete();
        CustomApplication.showLoggedInElsewhereDialog(this.view.context);
    }

}
