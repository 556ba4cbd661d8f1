/*
 * Reacts to the detail, comment and third tabs once content is loaded: the detail tab always
 * redraws, the comment tab redraws only when not already selected, and the third tab closes the
 * activity.
 */
package com.obsavio.ui.video;

import android.widget.RadioGroup;

import com.obsavio.app.R;

class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final VideoHuiFangActivity activity;
    TabCheckedListener(VideoHuiFangActivity activity) { this.activity = activity; }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // With no content loaded, nothing is drawn, though the radio button still shows as
        // checked.
        if (activity.content == null) return;
        switch (checkedId) {
            case R.id.rd_xq:
                activity.tabType = activity.tabTypes[0];
                activity.showDetail();
                break;
            case R.id.rd_pl:
                if (!activity.tabType.equalsIgnoreCase(activity.tabTypes[2])) {
                    activity.tabType = activity.tabTypes[2];
                    activity.showComments();
                }
                break;
            case R.id.rd_jjxg:
                activity.finish();
                break;
        }
    }
}
