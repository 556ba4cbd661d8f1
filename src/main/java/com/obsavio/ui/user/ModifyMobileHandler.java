/*
 * Routes network results for the mobile change screen on the main thread, and always dismisses
 * loading first. Codes -3 and -1 show the network error text, 9 shows msg.obj as text, 10 goes to
 * handleResult and 259 goes to handleChangeResult.
 */
package com.obsavio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.obsavio.app.R;

class ModifyMobileHandler extends Handler {
    final UserModifyMobileActivity activity;

    ModifyMobileHandler(UserModifyMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.dismissLoading();
        switch (msg.what) {
            case -3:
            case -1:
                activity.showToastRes(R.string.tip_network_exception);
                break;
            case 9:
                activity.showShortText(msg.obj.toString());
                break;
            case 10:
                activity.handleResult(msg);
                break;
            case 259:
                activity.handleChangeResult(msg);
                break;
        }
    }
}
