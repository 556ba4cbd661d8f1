/*
 * Dialog button listener for the account screen that just dismisses its dialog and takes no other
 * action.
 */
package com.obsavio.ui.user;

import android.content.DialogInterface;

class DismissDialogClickListener implements DialogInterface.OnClickListener {
	final UserAccountManagerActivity activity;

	DismissDialogClickListener(UserAccountManagerActivity userAccountManagerActivity) {
		activity = userAccountManagerActivity;
	}

	@Override
	public void onClick(final DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
