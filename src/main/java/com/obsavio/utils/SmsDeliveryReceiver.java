/*
 * Shows a toast on the "com.delivery" broadcast that CommonUtils.sendSms attaches for the delivery
 * report and ignores other actions; owner keeps the creating CommonUtils instance.
 */
package com.obsavio.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obsavio.base.CustomApplication;

class SmsDeliveryReceiver extends BroadcastReceiver {

    final CommonUtils owner;

    SmsDeliveryReceiver(CommonUtils commonUtils) {
        owner = commonUtils;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.delivery".equals(intent.getAction())) {
            CustomApplication.showToast("SMS delivery success");
        }
    }
}
