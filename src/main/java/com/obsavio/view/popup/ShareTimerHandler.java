/*
 * Hides SharePopup's loading dialog when the delayed what=0 message queued by showLoading arrives;
 * other messages are ignored.
 */
package com.obsavio.view.popup;

import android.os.Handler;
import android.os.Message;

class ShareTimerHandler extends Handler {

	final SharePopup sharePopup;
	
	public ShareTimerHandler(SharePopup sharePopup) {
		super();
		this.sharePopup = sharePopup;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if(msg.what == 0) {
			sharePopup.hideLoading();
		}
	}
}
