/*
 * Switches the lower panel of VideoGBActivity between the detail view and the comment view when a
 * tab radio button is checked, and records the choice in currentTab.
 */
package com.obsavio.ui.video;

import android.widget.RadioGroup;

import com.obsavio.app.R;

class GBTabCheckListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    final VideoGBActivity activity;

    GBTabCheckListener(VideoGBActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rd_xq:
                // The case-insensitive comparison skips rebuilding the panel when the checked tab
                // is already current; tabKeys[0] is used for the detail tab and tabKeys[1] for the
                // comment tab.
                if (!activity.currentTab.equalsIgnoreCase(activity.tabKeys[0])) {
                    activity.currentTab = activity.tabKeys[0];
                    // 显示详情
                    activity.showDetailView();
                }
                break;
            case R.id.rd_pl:
                if (!activity.currentTab.equalsIgnoreCase(activity.tabKeys[1])) {
                    activity.currentTab = activity.tabKeys[1];
                    // 显示评论
                    activity.showCommentView();
                }
                break;
            default:
                break;
        }
    }
}
