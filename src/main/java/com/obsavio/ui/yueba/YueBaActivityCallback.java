/*
 * Handles the ad list load of the main screen and shares the pageOffset counter with
 * YueBaListCallback. Every branch increments the counter. The spinner and pull refresh end only on
 * the increment that makes it exactly 2, so when both loads start from 0, whichever finishes
 * second closes them. Only printWarn with data stores adList and calls showGallery().
 */
package com.obsavio.ui.yueba;

import com.obsavio.base.LogPrinter;
import com.obsavio.model.template.ListResultNew;

class YueBaActivityCallback implements LogPrinter {
    final YueBaActivity activity;

    YueBaActivityCallback(YueBaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void printInfo(Object... params) {
        activity.pageOffset++;
        if (activity.pageOffset == 2) {
            activity.dismissLoading();
            activity.scrollView.onRefreshComplete();
        }
    }

    @Override
    public void printWarn(Object... params) {
        activity.pageOffset++;
        if (activity.pageOffset == 2) {
            activity.dismissLoading();
            activity.scrollView.onRefreshComplete();
        }
        ListResultNew adResult = (ListResultNew) params[0];
        if (adResult != null) {
            if (adResult.getData() != null) {
                activity.adList = adResult.getData();
                activity.showGallery();
            }
        }
    }

    @Override
    public void printError(Object... params) {
        activity.pageOffset++;
        if (activity.pageOffset == 2) {
            activity.dismissLoading();
            activity.scrollView.onRefreshComplete();
        }
    }
}
