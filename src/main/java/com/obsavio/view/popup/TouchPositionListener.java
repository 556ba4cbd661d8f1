/*
 * Touch interceptor for OneButtonPopup. It logs each press and stores its raw screen coordinates
 * in the popup. It returns false, so clicks still reach the button and the close image.
 */
package com.obsavio.view.popup;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class TouchPositionListener	implements View.OnTouchListener {
	TouchPositionListener(final OneButtonPopup popup) {
		owner = popup;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN: {
			Log.e(event.getRawX() + ":" + event.getRawY(), "PopupWindowTvFm");
			owner.touchX = event.getRawX();
			owner.touchY = event.getRawY();
			break;
		}
		default:
			break;
		}
		return false;
	}

	final OneButtonPopup owner;
	
} // class TouchPositionListener
