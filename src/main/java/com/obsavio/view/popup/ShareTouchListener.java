/*
 * Touch interceptor for SharePopup that returns false for every event, leaving touches to normal
 * dispatch.
 */
package com.obsavio.view.popup;

import android.view.MotionEvent;
import android.view.View;

class ShareTouchListener implements View.OnTouchListener {
	final SharePopup sharePopup;
	public ShareTouchListener(SharePopup sharePopup) {
		this.sharePopup = sharePopup;
	}
	
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}
}
