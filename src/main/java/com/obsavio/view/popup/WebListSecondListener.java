/*
 * Handles clicks on the sjjr row: dismisses the WebListPopup, then reports 0 to its callback.
 */
package com.obsavio.view.popup;

import android.view.View;

class WebListSecondListener implements View.OnClickListener {
	
	final WebListPopup popup;
	
	public WebListSecondListener(WebListPopup popup) {
		this.popup = popup;
	}
	
	@Override
	public void onClick(View v) {
		popup.dismiss();
		popup.callback.onSelect(0);
	}	
}
