/*
 * Receives data for the first region-choice screen. Loading is dismissed for any message, 123 goes
 * to handleResult, -1 or -3 show a network-error toast, and other codes are dropped.
 */
package com.obsavio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.obsavio.app.R;

class ChooseOneHandler extends Handler {
	final UserAddressChooseOneActivity activity;

	ChooseOneHandler(UserAddressChooseOneActivity userAddressChooseOneActivity) {
		activity = userAddressChooseOneActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.dismissLoading();

		switch (msg.what) {
		case 123:
			activity.handleResult(msg);
			break;
		case -3:
		case -1:
			activity.showToastRes(R.string.tip_network_exception);
			break;
		default:
			break;
		}
	}
}
