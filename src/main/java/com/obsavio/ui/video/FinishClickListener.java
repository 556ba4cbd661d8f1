/*
 * Click handler that closes the owning VideoHuiFangActivity, whatever view it is attached to.
 */
package com.obsavio.ui.video;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final VideoHuiFangActivity activity;
    FinishClickListener(VideoHuiFangActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
