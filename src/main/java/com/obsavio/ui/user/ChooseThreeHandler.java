/*
 * Receives data for the third region-choice screen. Loading is dismissed whatever arrives, code
 * 123 goes to handleResult, -1 or -3 give a network-error toast, and anything else is ignored.
 */
package com.obsavio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.obsavio.app.R;

class ChooseThreeHandler extends Handler {
	final UserAddressChooseThreeActivity activity;

	ChooseThreeHandler(
			UserAddressChooseThreeActivity userAddressChooseThreeActivity) {
		activity = userAddressChooseThreeActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.dismissLoading();

		switch (msg.what) {
		case 123:
			activity.handleResult(msg);
			break;
		case -1:
		case -3:
			activity.showToastRes(R.string.tip_network_exception);
			break;
		default:
			break;
		}
	}
}
