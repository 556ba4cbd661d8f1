/*
 * Handles clicks on the yxgz row: dismisses the WebListPopup, then reports 1 to its callback.
 */
package com.obsavio.view.popup;

import android.view.View;

class WebListFirstListener implements View.OnClickListener {
	
	final WebListPopup popup;
	
	public WebListFirstListener(WebListPopup popup) {
		this.popup = popup;
	}
	
	@Override
	public void onClick(View v) {
		popup.dismiss();
		popup.callback.onSelect(1);
	}	
}
