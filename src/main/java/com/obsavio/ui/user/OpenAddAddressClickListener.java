/*
 * Opens an empty UserAddAddressActivity from the address list. Unlike editing, it passes no extras
 * and expects no result.
 */
package com.obsavio.ui.user;

import android.content.Intent;
import android.view.View;

class OpenAddAddressClickListener implements View.OnClickListener {
	final UserAddressActivity activity;

	OpenAddAddressClickListener(UserAddressActivity userAddressActivity) {
		activity = userAddressActivity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, UserAddAddressActivity.class);
		activity.startActivity(intent);
	}
}
