/*
 * Dialog button listener for the add-address screen that takes no action. The dialog still closes
 * by itself after the click.
 */
package com.obsavio.ui.user;

import android.content.DialogInterface;

class NoopDialogClickListener implements DialogInterface.OnClickListener {
	final UserAddAddressActivity activity;

	NoopDialogClickListener(UserAddAddressActivity userAddAddressActivity) {
		activity = userAddAddressActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
