/*
 * Handles address-list replies. Loading is dismissed first for every message; then 125 refreshes
 * the list, 127 reports a delete, and -1 or -3 show the network-error toast. Other codes are
 * ignored.
 */
package com.obsavio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.obsavio.app.R;

class AddressListHandler extends Handler {
	final UserAddressActivity activity;

	AddressListHandler(UserAddressActivity userAddressActivity) {
		activity = userAddressActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.dismissLoading();

		switch (msg.what) {
		case 125:
			activity.handleListResult(msg);
			break;
		case 127:
			activity.handleDeleteResult(msg);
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
