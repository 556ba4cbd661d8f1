/*
 * Touch interceptor for YaoyuePopup whose ACTION_DOWN case is empty; it returns false for every
 * event, so touches pass through unchanged.
 */
package com.obsavio.view.popup;

import android.view.MotionEvent;
import android.view.View;

class YaoyueTouchListener implements View.OnTouchListener {

	final YaoyuePopup popup;
	
	YaoyueTouchListener(YaoyuePopup popup) {
		this.popup = popup;
	}
	
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                break;
		}
		
		return false;
	}
}
