/*
 * Touch interceptor for ImageOnePopup. It logs each press and stores its raw screen coordinates in
 * the popup. It returns false, so the event still reaches the popup's own handling and its click
 * listeners.
 */
package com.obsavio.view.popup;

import android.view.MotionEvent;
import android.view.View;

import com.ocean.util.LogUtils;

class ImageTouchListener	implements View.OnTouchListener {
	ImageTouchListener(final ImageOnePopup popup) {
		this.owner = popup;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN: {
			LogUtils.e(event.getRawX() + ":" + event.getRawY());
			owner.touchX = event.getRawX();
			owner.touchY = event.getRawY();
			break;
		}
		default:
			break;
		}
		return false;
	}

	final ImageOnePopup owner;
	
} // class ImageTouchListener
