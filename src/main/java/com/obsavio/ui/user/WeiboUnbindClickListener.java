/*
 * Confirm button for unbinding Weibo. With a stored Weibo open id, it records Weibo as the pending
 * unbind and sends the platform name and id to the server, with the reply going to
 * thirdInfoHandler. Without one, it only marks the screen as not bound.
 */
package com.obsavio.ui.user;

import android.content.DialogInterface;

import com.ocean.util.ObjTool;
import com.obsavio.http.ApiClient;

class WeiboUnbindClickListener implements DialogInterface.OnClickListener {
	final UserAccountManagerActivity activity;

	WeiboUnbindClickListener(UserAccountManagerActivity userAccountManagerActivity) {
		activity = userAccountManagerActivity;
	}

	@Override
	public void onClick(final DialogInterface dialog, int which) {
		String openId = activity.getOpenId("weibo");
		if (ObjTool.isNotNull(openId)) {
			activity.currentUnbind = UserAccountManagerActivity.CurrentUnbind.Weibo;
			ApiClient.getInstance()
					.fetchByParams(activity.thirdInfoHandler,
							"weibo", openId);
		} else {
			activity.updateWeiboBinding(false);
		}
	}
}
