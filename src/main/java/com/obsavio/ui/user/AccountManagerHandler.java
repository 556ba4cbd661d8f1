/*
 * Routes result messages for the account manager screen back to it on the handler's thread: the
 * loading indicator is hidden first, then the message's what code picks the screen method to call.
 */
package com.obsavio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.obsavio.app.R;

class AccountManagerHandler extends Handler {

    final UserAccountManagerActivity activity;

    AccountManagerHandler(UserAccountManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Done for every message, including unknown codes, so the spinner never stays up after a
        // reply.
        activity.dismissLoading();
        switch (msg.what) {
            // Codes -1 and -3 share one network-error toast; codes not listed here fall through
            // with no action.
            case -1:
            case -3:
                activity.showToastRes(R.string.tip_network_exception);
                break;
            case 260:
                activity.handleThirdInfoMessage(msg);
                break;
            case 261:
                activity.handleUserMessage(msg);
                break;
            case 262:
                activity.handleUnbindMessage(msg);
                break;
        }
    }
}
