/*
 * Handles registration server replies for RegActivity: the loading indicator is hidden first,
 * network codes show a toast, code 8 goes to handleRegMessage and code 9 reports a failure.
 */
package com.obsavio.ui.user;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import com.obsavio.app.R;

class RegHandler extends Handler {
    final RegActivity activity;

    RegHandler(RegActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.dismissLoading();
        switch (msg.what) {
            case -1:
            case -3:
                activity.showToastRes(R.string.tip_network_exception);
                break;
            case 8:
                activity.handleRegMessage(msg);
                break;
            case 9:
                if (msg.arg1 == 20303) {    // 手机号已经注册
                    // For this case a dialog offers to leave registration through
                    // FinishOnClickListener or to stay through NoOpClickListener.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("温馨提示");
                    builder.setMessage("此手机号已经注册,是否直接登录?");
                    builder.setPositiveButton("是", new FinishOnClickListener(this));
                    builder.setNegativeButton("否", new NoOpClickListener(this));
                    builder.show();
                    // Return rather than break, so the generic failure text below is not shown on
                    // top of the dialog.
                    return;
                }
                // Every other code-9 failure shows obj's text, so obj must be set on these
                // messages.
                activity.showShortText(msg.obj.toString());
                break;

        }
    }
}
