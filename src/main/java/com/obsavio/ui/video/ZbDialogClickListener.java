/*
 * Answers the dialog held in confirmDialog on VideoZBActivity. OK starts a ConDetTask with catId
 * and conId that reports to dataCallback, then dismisses the dialog. Cancel dismisses it and
 * finishes the activity.
 */
package com.obsavio.ui.video;

import android.view.View;

import com.obsavio.app.R;
import com.obsavio.http.ConDetTask;
import com.obsavio.view.dialog.ExitListener;

class ZbDialogClickListener implements ExitListener {

    final VideoZBActivity activity;

    ZbDialogClickListener(VideoZBActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_ok:
                new ConDetTask( activity.dataCallback,  activity.context).execute( activity.catId,  activity.conId);
                 activity.confirmDialog.dismiss();
                break;
            case R.id.button_cancle:
                 activity.confirmDialog.dismiss();
                 activity.finish();
                break;
        }
    }
}
