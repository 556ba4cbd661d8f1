/*
 * Handles the update dialog's decline button: it dismisses the dialog and continues start-up by
 * loading menus.
 */
package com.obsavio.loading;

import android.content.DialogInterface;

class RetryClickListener implements DialogInterface.OnClickListener {
	final SplashActivity activity;
	RetryClickListener(SplashActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.loadMenus();
	}
}
