/*
 * Dismisses an AlertSheetPopup when a finger lifts above its pop_layout view, and consumes every
 * touch on the content view.
 */
package com.obsavio.view.popup;

import android.view.MotionEvent;
import android.view.View;

import com.obsavio.app.R;

class AlertTouchListener implements View.OnTouchListener {
	final AlertSheetPopup popup;
	
	public AlertTouchListener(AlertSheetPopup popup) {
		this.popup = popup;
	}
	
	public boolean onTouch(View v, MotionEvent event) {

		// Top edge of pop_layout relative to its parent; getY() below is relative to the touched
		// view, so lifting at y 40 with a top of 300 dismisses.
		int height = popup.contentView.findViewById(R.id.pop_layout).getTop();
		int y = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (y < height) {
				popup.dismiss();
			}
		}
		// Returning true consumes every event, so touches on the content view go no further.
		return true;
	}
}
