/*
 * Close-icon handler: dismisses the ConfirmPopup, then passes the last recorded touch-down
 * position to onPointOk.
 */
package com.obsavio.view.popup;

import android.view.View;

class ConfirmCloseListener implements View.OnClickListener {
	
	final ConfirmPopup popup;
	
	public ConfirmCloseListener(ConfirmPopup popup) {
		this.popup = popup;
	}
	
	@Override
	public void onClick(View v) {
		popup.dismiss();
		popup.callback.onPointOk(popup.touchX, popup.touchY);
	}	
}
