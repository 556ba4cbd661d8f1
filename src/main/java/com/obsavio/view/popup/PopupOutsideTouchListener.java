/*
 * Dismisses the PicChoosePopup when a finger lifts above the top of pop_layout. For example,
 * lifting at y 300 with the panel top at 600 dismisses it. The listener consumes every touch it
 * sees.
 */
package com.obsavio.view.popup;

import android.view.MotionEvent;
import android.view.View;

import com.obsavio.app.R;

class PopupOutsideTouchListener implements View.OnTouchListener {
	PopupOutsideTouchListener(final PicChoosePopup popup) {
		owner = popup;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int height = owner.contentView.findViewById(R.id.pop_layout).getTop();
		int y=(int) event.getY();
		if(event.getAction()==MotionEvent.ACTION_UP){
			if(y<height){
				owner.dismiss();
			}
		}
		return true;
	}

	final PicChoosePopup owner;
	
} // class PopupOutsideTouchListener
