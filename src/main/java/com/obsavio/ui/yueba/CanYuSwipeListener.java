/*
 * Receives the start and end positions of row swipes on the participation list. Neither callback
 * changes any state.
 */
package com.obsavio.ui.yueba;

import com.obsavio.view.swipe.OnSwipeListener;

class CanYuSwipeListener implements OnSwipeListener {

	final YueBaCanYuActivity activity;

	CanYuSwipeListener(YueBaCanYuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSwipeStart(int position) {
		
	}

	@Override
	public void onSwipeEnd(int position) {
		
	}

}
