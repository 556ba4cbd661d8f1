/*
 * Routes results for UserJiFenDuiHuanActivity. The loading indicator is dismissed for every
 * message. Code 125 goes to handleResult, codes -3 and -1 show the network-error toast, and other
 * codes do nothing more.
 */
package com.obsavio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.obsavio.app.R;

class DuiHuanHandler extends Handler {

    final UserJiFenDuiHuanActivity activity;

    DuiHuanHandler(UserJiFenDuiHuanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.dismissLoading();

        switch (msg.what) {
            case 125:
                activity.handleResult(msg);
                break;
            case -3:
            case -1:
                // 网络异常
                activity.showToastRes(R.string.tip_network_exception);
                break;
        }
    }
}
