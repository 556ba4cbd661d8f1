/*
 * Turns messages from the upload chain into actions on the compose screen. What 10 means every
 * image has been handled and submits the question. Any other value ends loading and redraws the
 * image grid.
 */
package com.obsavio.ui.zangxun;

import android.os.Handler;
import android.os.Message;

class UploadHandler extends Handler {

    final ZangxunFabuAct activity;
    UploadHandler(ZangxunFabuAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10:
                activity.submitQuestion();
                break;

            default:
                activity.dismissLoading();
                if (activity.imageAdapter != null)
                    activity.imageAdapter.notifyDataSetChanged();
                break;
        }
    }
}
