/*
 * Reacts to the filter selector. A changed selection logs a click, clears the activity list and
 * the adapter, and reloads from offset 0. Once the filter data has loaded, the selector is made
 * visible.
 */
package com.obsavio.ui.yueba;

import android.view.View;

import com.cdtv.protollib.model.OnClickInfo;
import com.cdtv.protollib.util.JSONHelper;
import com.cdtv.protollib.util.MATool;
import com.obsavio.view.SplitSelectCallback;

/**
 * 筛选框对应的项被选择
 */
class YueBaFilterListener implements SplitSelectCallback {
    final YueBaActivity activity;

    YueBaFilterListener(YueBaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged() {
        OnClickInfo onClickInfo = new OnClickInfo();
        onClickInfo.setLabel("约吧_筛选");
        MATool.getInstance().sendActionLog(activity, "约吧",
                "select", JSONHelper.toJSON(onClickInfo));
        activity.pageIndex = 0;
        // Only the activity list reloads here, so the counter starts at 1. YueBaListCallback's
        // single increment then reaches 2 and ends the spinner.
        activity.pageOffset = 1;
        activity.showLoading();

        activity.yaoYueList.clear();
        activity.adapter.clear();
        activity.loadActivityList();
    }

    @Override
    public void onDataLoaded() {
        activity.splitView.setVisibility(View.VISIBLE);
    }
}
