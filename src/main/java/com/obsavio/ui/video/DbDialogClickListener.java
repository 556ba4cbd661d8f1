/*
 * Answers the dialog held in wifiDialog. OK dismisses it, then builds the views, binds the header
 * back click and loads the detail, in that order. Cancel dismisses it and finishes the activity.
 */
package com.obsavio.ui.video;

import android.view.View;

import com.obsavio.app.R;
import com.obsavio.view.dialog.ExitListener;

class DbDialogClickListener implements ExitListener {

    final VideoDBActivity activity;

    DbDialogClickListener(VideoDBActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_ok:
                 activity.wifiDialog.dismiss();
                 activity.initViews();
                 activity.bindHeadLeftClick();
                 activity.loadDetail();
                break;
            case R.id.button_cancle:
                 activity.wifiDialog.dismiss();
                 activity.finish();
                break;
        }
    }
}
