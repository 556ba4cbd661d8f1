/*
 * Handles taps on the address list in two modes. In choose mode it returns the tapped address as
 * the activity result and closes the list. Otherwise it opens that address for editing in
 * UserAddAddressActivity with request code 2.
 */
package com.obsavio.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obsavio.ui.NXDHLPActivity;

class AddressItemClickListener implements AdapterView.OnItemClickListener {
	final UserAddressActivity activity;

	AddressItemClickListener(UserAddressActivity userAddressActivity) {
		activity = userAddressActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (activity.chooseMode) {
			Intent data = new Intent();
			data.putExtra("address", activity.adapter.getAddress(position));
			activity.setResult(Activity.RESULT_OK, data);
			// NXDHLPActivity asks without a request code and takes the address in onNewIntent.
			if (activity.getIntent().hasExtra("formeActivity")) {
				// The result intent is reused for this start. CLEAR_TOP together with SINGLE_TOP
				// brings back an existing NXDHLPActivity instead of stacking a new one.
				activity.startActivity(data.setClass(activity, NXDHLPActivity.class)
						.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
			}
			activity.finish();
		} else {
			Intent intent = new Intent(activity, UserAddAddressActivity.class);
			intent.putExtra("isEdit", true);
			intent.putExtra("address", activity.adapter.getAddress(position));
			// Request code 2 lets the list tell an edit coming back apart from other results.
			activity.startActivityForResult(intent, 2);
		}
	}
}
