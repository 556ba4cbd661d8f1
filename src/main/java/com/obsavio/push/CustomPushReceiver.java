/*
 * Receives push broadcasts from the JPush SDK, logs every action with its extras, and only does
 * real work when the user opens a notification. For that case, handleNotificationOpened reports
 * the open back to JPush. It then builds an ActionMenuStruct from the JSON extra and the alert
 * text, and hands it to NavigationUtil to open the matching screen. The other actions
 * (registration, unregistration, custom message, notification arrival) are only logged.
 */
package com.obsavio.push;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.ocean.util.LogUtils;
import com.obsavio.model.ActionMenuStruct;
import com.obsavio.utils.NavigationUtil;

import org.json.JSONObject;

/**
 * Has no fields besides the log tag, so each broadcast is handled on its own with no state kept
 * between calls.
 */
public class CustomPushReceiver extends BroadcastReceiver {
    private static final String LOG_TAG = "My_Cdtv_Receiver";

    /**
     * Builds one "\nkey:..., value:..." line per extra, in keySet order, then logs the whole text
     * and also returns it for the caller's log line.
     */
    private static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // The notification id is stored as an int, so it is read with getInt; for a key
            // holding another non-string type, getString yields null and "null" is printed.
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }

        LogUtils.d(LOG_TAG + ":" + sb.toString());
        return sb.toString();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Every action is logged with its extras before the dispatch below, including actions that
        // fall through to the unhandled branch.
        LogUtils.e("onReceive - " + intent.getAction() + ", extras: " + bundleToString(bundle));

        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            LogUtils.d("接收Registration Id : " + regId);
        } else if (JPushInterface.ACTION_UNREGISTER.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            LogUtils.d("接收UnRegistration Id : " + regId);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            LogUtils.d("接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            LogUtils.d("接收到推送下来的通知");

            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            LogUtils.d("接收到推送下来的通知的ID: " + notifactionId);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            LogUtils.d("用户点击打开了通知");
            handleNotificationOpened(context, bundle);
        } else {
            LogUtils.d("Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * The extra field is parsed as JSON with "type" and "value". The value is split on ";;" into
     * valueArray, e.g. "a;;b" gives ["a", "b"]. The title comes from the alert text. Any
     * exception, such as malformed JSON, is logged and nothing opens.
     */
    private void handleNotificationOpened(Context context, Bundle data) {
        String j_extra = data.getString(JPushInterface.EXTRA_EXTRA);
        try {
            // 传入activity中
            LogUtils.d(j_extra);
            // The open is reported with the message id before the JSON is parsed, so it is counted
            // even if parsing then fails.
            JPushInterface.reportNotificationOpened(context, data.getString(JPushInterface.EXTRA_MSG_ID));
            JSONObject jsonObject = new JSONObject(j_extra);
            ActionMenuStruct actionMenuStruct = new ActionMenuStruct();
            actionMenuStruct.type = jsonObject.optString("type");
            // optString gives "" when "value" is absent, and "".split(";;") gives a one-element
            // array holding "", so valueArray is never empty.
            actionMenuStruct.valueArray = jsonObject.optString("value").split(";;");

            actionMenuStruct.title = data.getString(JPushInterface.EXTRA_ALERT);

            // The foreground state is only logged; the menu is opened whether or not the app is in
            // front.
            LogUtils.e("isRunningForeground(context):" + isAppForeground(context));
            NavigationUtil.openActionMenu(context, actionMenuStruct);
        } catch (Exception e) {
            LogUtils.e(LOG_TAG + ": failed to open notification: " + e);
        }
    }

    /**
     * 判断应用是否在前台
     */
    private boolean isAppForeground(Context context) {
        // Asks for just the top task; the app counts as foreground only when that task's top
        // activity belongs to this package.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am.getRunningTasks(1).isEmpty()) {
            return false;
        }
        ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
        String currentPackageName = cn.getPackageName();
        if (!TextUtils.isEmpty(currentPackageName) && currentPackageName.equals(context.getPackageName())) {
            return true;
        }
        return false;
    }
}
