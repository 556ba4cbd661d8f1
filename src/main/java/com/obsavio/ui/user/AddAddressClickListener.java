/*
 * Routes clicks on the add-address screen by view id. The left title image asks before leaving,
 * the area row opens the first region-choice screen, and the submit view calls submitAddress.
 */
package com.obsavio.ui.user;

import android.content.Intent;
import android.view.View;

import com.obsavio.app.R;

class AddAddressClickListener implements View.OnClickListener {
	final UserAddAddressActivity activity;

	AddAddressClickListener(UserAddAddressActivity userAddAddressActivity) {
		activity = userAddAddressActivity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_left_img:
			activity.showExitConfirm();
			break;
		case R.id.recipient_area:// 详细地区
			Intent intent = new Intent(activity,
					UserAddressChooseOneActivity.class);
			activity.startActivity(intent);
			break;
		case R.id.add_submit_tv:
			activity.submitAddress();
			break;
		default:
			break;
		}
	}
}
