/*
 * Ok-button handler: dismisses the ConfirmPopup, then calls onPointAction with the last touch-down
 * position and a null third argument.
 */
package com.obsavio.view.popup;

import android.view.View;

class ConfirmOkListener implements View.OnClickListener {
	
	final ConfirmPopup popup;
	
	public ConfirmOkListener(ConfirmPopup popup) {
		this.popup = popup;
	}
	
	@Override
	public void onClick(View v) {
		popup.dismiss();
		popup.callback.onPointAction(popup.touchX, popup.touchY, null);
	}	
}
