/*
 * Routes request results for UserAddressChooseTwoActivity. The loading indicator is dismissed for
 * every message. The code in msg.what then picks the reaction.
 */
package com.obsavio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.obsavio.app.R;

class AddressChooseHandler extends Handler {

    final UserAddressChooseTwoActivity activity;

    AddressChooseHandler(UserAddressChooseTwoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.dismissLoading();
        // Codes other than 123, -3 and -1 fall through, and nothing happens beyond the dismissal
        // above.
        switch (msg.what) {
            case 123:
                // 地址处理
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
