/*
 * Receives the result of loading one commodity for UserJiFenSCCommodityActivity, and each path
 * first dismisses the loading indicator. printWarn stores the commodity and asks the activity to
 * show it. printInfo shows a message, and printError opens the logged-in-elsewhere dialog.
 */
package com.obsavio.ui.user;

import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.Commodity;
import com.obsavio.model.template.SingleResult;

class CommodityDetailCallback implements LogPrinter {
    final UserJiFenSCCommodityActivity activity;

    CommodityDetailCallback(UserJiFenSCCommodityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void printInfo(Object... params) {
        activity.dismissLoading();
        // Anything that is not a SingleResult, including null, falls back to the fixed no-data
        // text.
        SingleResult obj = params[0] instanceof SingleResult ? (SingleResult) params[0] : null;
        if (obj != null) {
            activity.showShortText(obj.getMessage());
        } else {
            activity.showShortText("暂无数据");
        }
    }

    @Override
    public void printWarn(Object... params) {
        activity.dismissLoading();
        SingleResult obj = (SingleResult) params[0];
        // A null result or null data shows nothing, and commodity keeps its previous value.
        if (obj != null && obj.getData() != null) {
            activity.commodity = (Commodity) obj.getData();
            activity.showCommodity();
        }
    }

    @Override
    public void printError(Object... params) {
        activity.dismissLoading();
        CustomApplication.showLoggedInElsewhereDialog(activity);
    }
}
