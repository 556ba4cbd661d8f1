/*
 * Logs the raw screen position of each touch-down on WebListPopup and returns false, so every
 * event continues to normal handling and the row clicks still fire.
 */
package com.obsavio.view.popup;

import android.view.MotionEvent;
import android.view.View;

import com.ocean.util.LogUtils;

class WebListTouchListener implements View.OnTouchListener {
	
	final WebListPopup popup;
	
	public WebListTouchListener(WebListPopup popup) {
		this.popup = popup;
	}
	
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            	LogUtils.e(event.getRawX() + ":" + event.getRawY());
            	break;
		}
		
		return false;
	}
}
