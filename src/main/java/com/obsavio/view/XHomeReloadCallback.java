/*
 * Handles the reply when the home page is loaded from the cache. printInfo ends the refresh
 * animation and starts the view's animations. printWarn marks the view as loaded, ends the
 * refresh, then stores and shows the cached list. printError shows the logged-in-elsewhere dialog.
 */
package com.obsavio.view;

import com.ocean.util.ObjTool;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.ContentStruct;

import java.util.ArrayList;

/** 加载缓存首页回调接口 */
class XHomeReloadCallback implements LogPrinter {

    /** 外部视图 */
    final XHomeViewNew homeView;

    /**
     * 构造一个新的加载缓存首页回调函数
     * @param homeView 频道首页视图
     */
    XHomeReloadCallback(final XHomeViewNew homeView) {
        this.homeView = homeView;
    }

    /** {@inheritDoc} */
    @Override
    public void printInfo(final Object... objects) {
        this.homeView.scrollView.onRefreshComplete();
        this.homeView.initAnimations();
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    @Override
    public void printWarn(final Object... objects) {
        // loaded is set before the null check, so the view counts as loaded even when no list
        // arrives.
        this.homeView.loaded = true;
        this.homeView.scrollView.onRefreshComplete();
        if (ObjTool.isNotNull(objects)) {
            this.homeView.cachedList = (ArrayList<ContentStruct>) objects[0];
            // 加载内容列表
            this.homeView.showChannelList(this.homeView.cachedList);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void printError(final Object... objects) {
        CustomApplication.showLoggedInElsewhereDialog(this.homeView.context);
    }

}
