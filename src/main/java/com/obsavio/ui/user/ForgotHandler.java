/*
 * Turns network results for ForgotActivity into feedback on the main thread, and always dismisses
 * the loading indicator first. Codes -3 and -1 show the network error text and 255 shows the
 * message text. For code 256, an arg1 of 0 shows the text and closes the screen, and any other
 * arg1 only shows it.
 */
package com.obsavio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.obsavio.app.R;
import com.obsavio.model.template.SingleResult;

/**
 * ForgotHandler  处理网络数据
 */
class ForgotHandler extends Handler {

    final ForgotActivity activity;

    ForgotHandler(ForgotActivity activity) {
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
            case 255:
                // For codes 255 and 256, msg.obj must be non-null because toString is called on
                // it.
                String message = msg.obj.toString();
                activity.showShortText(message);
                break;
            case 256:
                if (msg.arg1 == 0) {
                    activity.showShortText(msg.obj.toString());
                    activity.finish();
                } else {
                    activity.showShortText(msg.obj.toString());
                }
                break;
            default:
                // Any other code expects a SingleResult or null in obj. A null result, or one
                // without a message, shows a fixed failure text.
                SingleResult listResult = (SingleResult) msg.obj;
                if (listResult != null && listResult.getMessage() != null) {
                    activity.showLongToast("" + listResult.getMessage());
                } else {
                    activity.showLongToast("操作失败");
                }
                break;
        }
    }
}
