/*
 * Receives the outcome of loading a channel home page through the three LogPrinter methods.
 * printInfo stops the pull-to-refresh animation and shows the first argument as a message.
 * printWarn stops the animation, stores the first argument as the recommend list and shows it in
 * the gallery. printError shows the logged-in-elsewhere dialog.
 */
package com.obsavio.view;

import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.ContentStruct;

import java.util.ArrayList;

/** 加载频道首页回调接口实现 */
class XHomeInitCallback implements LogPrinter {

    /** 外部视图 */
    final XHomeViewNew homeView;

    /**
     * 构造一个新的加载频道首页回调函数
     * @param homeView 频道首页视图
     */
    XHomeInitCallback(final XHomeViewNew homeView) {
        this.homeView = homeView;
    }

    /** {@inheritDoc} */
    @Override
    public void printInfo(final Object... objects) {
        this.homeView.scrollView.onRefreshComplete();
        // objects must hold at least one element; an empty call throws
        // ArrayIndexOutOfBoundsException here.
        final String msg = objects[0].toString();
        AppTool.tsMsg(this.homeView.context, msg);
    }

    /** {@inheritDoc} */
    @SuppressWarnings("unchecked")
    @Override
    public void printWarn(final Object... objects) {
        this.homeView.scrollView.onRefreshComplete();
        if (ObjTool.isNotNull(objects)) {
            this.homeView.recommendList = (ArrayList<ContentStruct>) objects[0];
            // 加载内容列表
            this.homeView.showGallery(this.homeView.recommendList);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void printError(final Object... objects) {
        CustomApplication.showLoggedInElsewhereDialog(this.homeView.context);
    }

}
