/*
 * Handles the reply to a pull-up request for more home page items, which the refresh listener
 * sends after raising pageNo. printInfo and printWarn end the scroll view's refresh animation, and
 * a list result in printWarn is handed to showChannelList. printError shows the
 * logged-in-elsewhere dialog.
 */
package com.obsavio.view;

import com.ocean.util.ObjTool;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.ContentStruct;

import java.util.ArrayList;

/** 下拉加载更多回调接口实现 */
class XHomeMoreCallback implements LogPrinter {

    /** 外部视图 */
    final XHomeViewNew homeView;

    /**
     * 构造一个新的加载下拉加载更多实现
     * @param homeView 频道首页视图
     */
    XHomeMoreCallback(final XHomeViewNew homeView) {
        this.homeView = homeView;
    }

    /** {@inheritDoc} */
    @Override
    public void printInfo(final Object... objects) {
        this.homeView.scrollView.onRefreshComplete();
        // A failed pull-up gives its page back, so the next pull-up asks for it again.
        if (this.homeView.pageNo > 1) {
            // pageNo never drops below 1: a value of 3 becomes 2, and a value of 1 stays 1.
            this.homeView.pageNo--;
        }
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    @Override
    public void printWarn(final Object... objects) {
        this.homeView.scrollView.onRefreshComplete();
        if (this.homeView.pageNo == 1) {
        }
        if (ObjTool.isNotNull(objects)) {
            // 加载内容列表
            this.homeView.showChannelList((ArrayList<ContentStruct>) objects[0]);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void printError(final Object... objects) {
        CustomApplication.showLoggedInElsewhereDialog(this.homeView.context);
    }

}
