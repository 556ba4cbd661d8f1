/*
 * Dispatches add-address replies by msg.what. Code 124 carries area data, 126 and 128 carry save
 * and update results, and -1 or -3 mean a network error.
 */
package com.obsavio.ui.user;

import android.os.Handler;
import android.os.Message;

import com.obsavio.app.R;

class AddAddressHandler extends Handler {
	final UserAddAddressActivity activity;

	AddAddressHandler(UserAddAddressActivity userAddAddressActivity) {
		activity = userAddAddressActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 124:
			activity.handleAreaMessage(msg);
			break;
		case 126:
			activity.dismissLoading();
			activity.handleSaveMessage(msg);
			break;
		case 128:
			activity.dismissLoading();
			activity.handleUpdateMessage(msg);
			break;
		case -1:
		case -3:
			activity.dismissLoading();
			activity.showToastRes(R.string.tip_network_exception);
			break;
		default:
			// Any other code shows msg.obj as text, so such messages need a non-null obj. Only
			// code 124 leaves the loading indicator up.
			activity.dismissLoading();
			activity.showShortText(msg.obj.toString());
			break;
		}
	}
}
