/*
 * Shows a toast on the "com.send" broadcast that CommonUtils.sendSms attaches to its outgoing text
 * and ignores other actions; owner keeps the creating CommonUtils instance.
 */
package com.obsavio.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obsavio.base.CustomApplication;

class SmsSendReceiver extends BroadcastReceiver {

    final CommonUtils owner;

    SmsSendReceiver(CommonUtils commonUtils) {
        owner = commonUtils;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.send".equals(intent.getAction())) {
            CustomApplication.showToast("SMS send  success");
        }
    }
}
