/*
 * Records the raw screen position of each ACTION_DOWN into the ConfirmPopup's touchX and touchY,
 * for the click listeners to report.
 */
package com.obsavio.view.popup;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

class ConfirmTouchListener implements View.OnTouchListener {
	
	final ConfirmPopup popup;
	
	public ConfirmTouchListener(ConfirmPopup popup) {
		this.popup = popup;
	}
	
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            	Log.e(event.getRawX() + ":" + event.getRawY(), "PopupWindowTvFm");
            	popup.touchX = event.getRawX();
            	popup.touchY = event.getRawY();
            	break;
		}
		
		// Returns false for every event, so normal touch handling, including button clicks, goes
		// on.
		return false;
	}
}
