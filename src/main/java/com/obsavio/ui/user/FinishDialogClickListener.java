/*
 * Dialog button listener that finishes the add-address activity, so the screen closes along with
 * the dialog.
 */
package com.obsavio.ui.user;

import android.content.DialogInterface;

class FinishDialogClickListener implements DialogInterface.OnClickListener {
	final UserAddAddressActivity activity;

	FinishDialogClickListener(UserAddAddressActivity userAddAddressActivity) {
		activity = userAddAddressActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
