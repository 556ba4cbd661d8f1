/*
 * When its entry is tapped, dismisses the ShareMenuPopup, then reports option 0 to its callback.
 */
package com.obsavio.view.popup;

import android.view.View;

class ShareOptionZeroListener implements View.OnClickListener {
	ShareOptionZeroListener(final ShareMenuPopup popup) {
		owner = popup;
	}

	@Override
	public void onClick(View v) {
		owner.dismiss();
		owner.listener.onShareOption(0);
	}

	final ShareMenuPopup owner;
	
} // class ShareOptionZeroListener
