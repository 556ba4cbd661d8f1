/*
 * Switches VideoZBActivity between its detail and comment views when a tab is checked. currentTab
 * and tabKeys 0 and 1 prevent the view that is already shown from being shown again. Each check
 * first labels the shared clickInfo and sends it as a JSON action log.
 */
package com.obsavio.ui.video;

import android.widget.RadioGroup;

import com.alibaba.fastjson.JSONArray;
import com.cdtv.protollib.util.MATool;
import com.obsavio.app.R;

class ZbTabCheckListener implements RadioGroup.OnCheckedChangeListener {

    final VideoZBActivity activity;

    ZbTabCheckListener(VideoZBActivity activity) {this.activity = activity;}

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rd_xq:
                //详情
            activity. clickInfo.setLabel("详情");
                // The log goes out on every check, even when the tab does not change, because it
                // comes before the currentTab test.
                MATool.getInstance().sendActionLog(activity.context, activity.pageName, "btn_click", JSONArray.toJSONString(activity. clickInfo));
                if (!activity.currentTab.equalsIgnoreCase(activity.tabKeys[0])) {
                    activity.currentTab = activity.tabKeys[0];
                    activity.showDetailView();
                }
                break;
            case R.id.rd_pl:
                //评论
            activity. clickInfo.setLabel("评论");
                MATool.getInstance().sendActionLog(activity.context, activity.pageName, "btn_click", JSONArray.toJSONString(activity. clickInfo));
                if (!activity.currentTab.equalsIgnoreCase(activity.tabKeys[1])) {
                    activity.currentTab = activity.tabKeys[1];
                    activity.showCommentView();
                }
                break;
        }
    }
}
