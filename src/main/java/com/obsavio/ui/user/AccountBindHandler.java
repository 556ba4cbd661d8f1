/*
 * Turns the outcome of a third-party login, given in msg.what, into feedback on the account
 * screen. Codes 2 and 3 show toasts. Code 4 with a non-null obj sends the credentials held in
 * ShareLoginListener's static fields to be bound, and the reply goes to the activity's
 * thirdInfoHandler.
 */
package com.obsavio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.ocean.util.ObjTool;
import com.obsavio.http.ApiClient;
import com.obsavio.utils.ShareLoginListener;

class AccountBindHandler extends Handler {
	final UserAccountManagerActivity activity;

	AccountBindHandler(UserAccountManagerActivity userAccountManagerActivity) {
		activity = userAccountManagerActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:// 取消
			activity.showLongToast("取消绑定");
			break;
		case 3:// 失败
			activity.showLongToast("绑定失败");
			break;
		case 4:// 成功
			if (ObjTool.isNotNull(msg.obj)) {
				ApiClient
						.getInstance()
						.bindOpenPlatform(activity.thirdInfoHandler,
								ShareLoginListener.appKey,
								ShareLoginListener.userId,
								ShareLoginListener.token,
								ShareLoginListener.expiresIn,
								ShareLoginListener.userInfo);
			} else {
				// A success code with a null obj is treated as a failure.
				activity.showLongToast("绑定失败");
			}
			break;
		default:
			break;
		}

	}
}
