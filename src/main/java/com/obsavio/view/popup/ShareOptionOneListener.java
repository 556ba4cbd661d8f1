/*
 * Dismisses the ShareMenuPopup, then reports option 1 to its callback.
 */
package com.obsavio.view.popup;

import android.view.View;

class ShareOptionOneListener	implements View.OnClickListener {
	ShareOptionOneListener(final ShareMenuPopup popup) {
		owner = popup;
	}

	@Override
	public void onClick(View v) {
		owner.dismiss();
		owner.listener.onShareOption( 1);
	}

	final ShareMenuPopup owner;
	
} // class ShareOptionOneListener
