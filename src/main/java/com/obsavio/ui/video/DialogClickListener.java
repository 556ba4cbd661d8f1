/*
 * Handles the buttons of the activity's confirmation dialog: OK starts the content-detail request
 * and the play-URL request, then closes the dialog, while cancel closes both the dialog and the
 * activity.
 */
package com.obsavio.ui.video;

import android.view.View;

import com.obsavio.app.R;
import com.obsavio.http.ConDetTask;
import com.obsavio.http.PlayUrlHFTask;
import com.obsavio.view.dialog.ConfirmListener;

import java.net.URLDecoder;

class DialogClickListener implements ConfirmListener {
    final VideoHuiFangActivity activity;
    DialogClickListener(VideoHuiFangActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_ok:
                new ConDetTask(activity.conDetCallback, activity.context).execute(activity.catId, activity.conId);
                // androidUrl is percent-decoded with the one-argument URLDecoder.decode, which
                // uses the platform default charset, and is passed with 0 to the task.
                new PlayUrlHFTask(activity.hfPlayUrlCallback).execute(
                        URLDecoder.decode(activity.androidUrl), 0);
                activity.wifiDialog.dismiss();
                break;
            case R.id.button_cancle:
                activity.wifiDialog.dismiss();
                activity.finish();
                break;
        }
    }
}
