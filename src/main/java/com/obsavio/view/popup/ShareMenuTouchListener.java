/*
 * Touch interceptor for ShareMenuPopup. It logs the raw coordinates of each press and returns
 * false, so the menu still handles the touch itself.
 */
package com.obsavio.view.popup;

import android.view.MotionEvent;
import android.view.View;

import com.ocean.util.LogUtils;

class ShareMenuTouchListener	implements View.OnTouchListener {
	ShareMenuTouchListener(final ShareMenuPopup popup) {
		owner = popup;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN: {
			LogUtils.e(event.getRawX() + ":" + event.getRawY());
			break;
		}
		default:
			break;
		}
		return false;
	}

	final ShareMenuPopup owner;
	
} // class ShareMenuTouchListener
