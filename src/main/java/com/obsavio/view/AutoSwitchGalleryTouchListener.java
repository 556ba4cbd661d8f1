/*
 * Pauses an AutoSwitchGallery's automatic switching while a finger is down, and calls its
 * initAnimations when the touch is lifted or cancelled; other actions such as moves are ignored.
 */
package com.obsavio.view;

import android.view.MotionEvent;
import android.view.View;

class AutoSwitchGalleryTouchListener implements View.OnTouchListener {

	final AutoSwitchGallery switchGallery;
	AutoSwitchGalleryTouchListener(AutoSwitchGallery switchGallery) {
		this.switchGallery = switchGallery;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			switchGallery.stopAutoSwitch();
			System.out.println("MotionEvent.ACTION_DOWN");
			break;
		case MotionEvent.ACTION_UP:
			System.out.println("++++++MotionEvent.ACTION_UP");
			switchGallery.initAnimations();
			break;
		case MotionEvent.ACTION_CANCEL:
			switchGallery.initAnimations();
			System.out.println("++++++MotionEvent.ACTION_CANCEL");
			break;

		}

		// Returning false leaves the event unconsumed, so the gallery still handles scrolling and
		// taps itself.
		return false;
	}
}
