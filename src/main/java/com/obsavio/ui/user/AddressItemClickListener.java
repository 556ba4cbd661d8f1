package com.obsavio.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class AddressItemClickListener implements AdapterView.OnItemClickListener {
	final UserAddressActivity activity;

	AddressItemClickListener(UserAddressActivity userAddressActivity) {
		activity = userAddressActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// In choose mode the tapped address is returned as "address" with RESULT_OK. Otherwise it
		// opens for editing with request code 2.
		if (activity.chooseMode) {
			Intent data = new Intent();
			data.putExtra("address", activity.adapter.getAddress(position));
			activity.setResult(Activity.RESULT_OK, data);
			activity.finish();
		} else {
			Intent intent = new Intent(activity, UserAddAddressActivity.class);
			intent.putExtra("isEdit", true);
			intent.putExtra("address", activity.adapter.getAddress(position));
			activity.startActivityForResult(intent, 2);
		}
	}
}
