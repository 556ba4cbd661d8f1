/*
 * Handles the non-wifi confirmation dialog of VideoGBActivity. OK dismisses it and reruns view
 * setup, intent reading and the network check in that order; cancel dismisses it and finishes the
 * activity, and other ids are ignored.
 */
package com.obsavio.ui.video;

import android.view.View;

import com.obsavio.app.R;
import com.obsavio.view.dialog.ExitListener;

class GBDialogClickListener implements ExitListener {
    final VideoGBActivity activity;

    GBDialogClickListener(VideoGBActivity activityRef) {
        this.activity = activityRef;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_ok:
                activity.confirmDialog.dismiss();
                activity.initViews();
                activity.bindHeadLeftClick();
                activity.checkNetworkAndLoad();
                break;

            case R.id.button_cancle:
                activity.confirmDialog.dismiss();
                activity.finish();
                break;
            default:
                break;
        }
    }
}
