/*
 * Handles the reply to a topic page request. printInfo and printWarn end the header refresh
 * animation. printWarn also marks the view as loaded, then stores and shows the returned info.
 * printError does nothing.
 */
package com.obsavio.view;

import com.ocean.util.ObjTool;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.ZhuanTiInfo;

/** 首页加载回调 */
class ZhuanTiRefreshCallback implements LogPrinter {

    final ZhuanTiView view;

    /** 构造一个加载回调函数 */
    ZhuanTiRefreshCallback(final ZhuanTiView view) {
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
        // loaded is already set even when no info arrives.
        if (ObjTool.isNotNull(params)) {
            this.view.info = (ZhuanTiInfo) params[0];
            this.view.showInfo(this.view.info);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void printError(final Object... params) {
    }

}
