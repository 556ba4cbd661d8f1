/*
 * Dismisses the owning AlertSheetPopup when its cancel button is clicked, with no callback to the
 * caller.
 */
package com.obsavio.view.popup;

import android.view.View;

class AlertCancelListener implements View.OnClickListener {
	
	final AlertSheetPopup popup;
	
	public AlertCancelListener(AlertSheetPopup popup) {
		this.popup = popup;
	}
	
	@Override
	public void onClick(View v) {
		popup.dismiss();
	}	
}
