/*
 * Handles list load results for the participation screen with the same steps as CanYuListCallback.
 * Each branch ends the spinner and the pull gesture. printInfo shows the result's message or a
 * no-data text and returns a page of offset. printWarn takes the returned data as itemList and
 * picks the pull mode. printError shows the logged-in-elsewhere dialog and finishes the activity.
 */
package com.obsavio.ui.yueba;

import android.content.Context;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.template.ListResultNew;

class CanYuReloadCallback implements LogPrinter {

    final YueBaCanYuActivity activity;

    CanYuReloadCallback(YueBaCanYuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void printInfo(Object... params) {
        activity.dismissLoading();
        activity.refreshView.onRefreshComplete();
        // A failed pull-up gives its page back, so the next pull-up asks for it again.
        if (activity.pageIndex >= activity.pageSize) {
            activity.pageIndex -= activity.pageSize;
        }
        ListResultNew result = (ListResultNew) params[0];
        if (result != null) {
            activity.showShortText(result.getMessage());
        } else {
            activity.showShortText("暂无数据");
        }
    }

    @Override
    public void printWarn(Object... params) {
        activity.dismissLoading();
        activity.refreshView.onRefreshComplete();
        ListResultNew result = (ListResultNew) params[0];
        if (result != null) {
            if (result.getData() != null) {

                activity.itemList = result.getData();
                // 设置是否显示加载更多提示
                if (result.getPage().getPageNum() < activity.pageSize) {
                    // 设置为不可以上拉
                    activity.refreshView.setMode(Mode.PULL_DOWN_TO_REFRESH);
                } else {
                    // 支持上拉和下拉
                    activity.refreshView.setMode(Mode.BOTH);
                }

                activity.updateIgnored();
            }
        }
    }

    @Override
    public void printError(Object... params) {
        activity.dismissLoading();
        activity.refreshView.onRefreshComplete();
        CustomApplication.showLoggedInElsewhereDialog((Context) activity);
        activity.finish();
    }
}
