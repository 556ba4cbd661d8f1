/*
 * Handles the reply to a first-page topic request. printInfo ends the header refresh. printWarn
 * marks the view as loaded, ends the refresh, and replaces view.info with the result before
 * showing it. printError shows the logged-in-elsewhere dialog.
 */
package com.obsavio.view;

import com.ocean.util.ObjTool;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.ZhuanTiSmallInfo;

/** 首页加载回调 */
class ZhuanTiSmallRefreshCallback implements LogPrinter {

    /** 外部视图 */
    final ZhuanTiSmallView view;

    /** 构造一个加载回调函数 */
    ZhuanTiSmallRefreshCallback(final ZhuanTiSmallView view) {
        this.view = view;
    }

    /** {@inheritDoc} */
    @Override
    public void printInfo(final Object... params) {
        this.view.refreshView.onHeaderRefreshComplete();
    }

    /** {@inheritDoc} */
    @Override
    public void printWarn(final Object... params) {
        this.view.loaded = true;
        this.view.refreshView.onHeaderRefreshComplete();
        if (ObjTool.isNotNull(params)) {
            // Replacing info here gives the load-more callback a fresh list to append later pages
            // to.
            this.view.info = (ZhuanTiSmallInfo) params[0];
            this.view.showInfo(this.view.info);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void printError(final Object... params) {
        CustomApplication.showLoggedInElsewhereDialog(this.view.context);
    }

}
