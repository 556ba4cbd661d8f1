/*
 * Touch interceptor for ReplyPopup. It inspects no action and always returns false, so every touch
 * keeps its normal handling.
 */
package com.obsavio.view.popup;

import android.view.MotionEvent;
import android.view.View;

class ReplyTouchListener implements View.OnTouchListener {
	ReplyTouchListener(final ReplyPopup popup) {
		owner = popup;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		default:
			break;
		}
		return false;
	}

	final ReplyPopup owner;
	
} // class ReplyTouchListener
