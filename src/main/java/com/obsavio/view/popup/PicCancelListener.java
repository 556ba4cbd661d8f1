/*
 * Closes the PicChoosePopup when its cancel button is tapped, without notifying any other
 * listener.
 */
package com.obsavio.view.popup;

import android.view.View;

class PicCancelListener implements View.OnClickListener {
	PicCancelListener(final PicChoosePopup popup) {
		owner = popup;
	}

	@Override
	public void onClick(View v) {
		owner.dismiss();
	}

	final PicChoosePopup owner;
	
} // class PicCancelListener
