/*
 * Cancel-button handler: dismisses the ConfirmPopup, then reports the last touch-down screen
 * position to onPointClick.
 */
package com.obsavio.view.popup;

import android.view.View;

class ConfirmCancelListener implements View.OnClickListener {
	
	final ConfirmPopup popup;
	
	public ConfirmCancelListener(ConfirmPopup popup) {
		this.popup = popup;
	}
	
	@Override
	public void onClick(View v) {
		popup.dismiss();
		popup.callback.onPointClick(popup.touchX, popup.touchY);
	}	
}
