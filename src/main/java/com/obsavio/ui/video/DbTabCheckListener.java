/*
 * Switches the lower pane of VideoDBActivity when a tab radio button is checked. currentTab
 * records the shown tab's key. The three buttons map to tabKeys 0, 1 and 2: detail, series or
 * related, and comments.
 */
package com.obsavio.ui.video;

import android.widget.RadioGroup;

import com.obsavio.app.R;

class DbTabCheckListener implements RadioGroup.OnCheckedChangeListener {

    final VideoDBActivity activity;

    DbTabCheckListener(VideoDBActivity activity) {this.activity = activity;}

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Until detail content has loaded, checks are ignored and currentTab keeps its old value.
        if (activity.content != null) {
            switch (checkedId) {
                case R.id.rd_xq:
                    // Keys are compared without regard to case. When the tab is already current,
                    // the pane is not shown again.
                    if (!activity.currentTab.equalsIgnoreCase(activity.tabKeys[0])) {
                        activity.currentTab = activity.tabKeys[0];
                        activity.showDetailPane();
                    }
                    break;
                case R.id.rd_jjxg:
                    if (!activity.currentTab.equalsIgnoreCase(activity.tabKeys[1])) {
                        activity.currentTab = activity.tabKeys[1];
                        // The second tab shows episodes when serialTotal is positive and the
                        // related items otherwise.
                        if (activity.content.serialTotal.intValue() > 0) {
                            activity.showSeriesPane();
                        }else {
                            activity.showRelatedPane();
                        }

                    }
                    break;
                case R.id.rd_pl:
                    if (!activity.currentTab.equalsIgnoreCase(activity.tabKeys[2])) {
                        activity.currentTab = activity.tabKeys[2];
                        activity.showCommentPane();
                    }
                    break;
            }

        }
    }
}
