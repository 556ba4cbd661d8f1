/*
 * Handles the two buttons of the no-network dialog. Confirm opens wireless settings first; both
 * buttons dismiss the static SplashActivity dialog and close every activity through
 * CustomApplication.
 */
package com.obsavio.loading;

import android.content.Context;
import android.view.View;

import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.view.dialog.ExitListener;

final class SettingsDialogListener implements ExitListener {
	final Context context;
	SettingsDialogListener(Context context) {
		this.context = context;
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button_ok:
			SplashActivity.openNetworkSettings(context);
			SplashActivity.settingsDialog.dismiss();
			CustomApplication.getInstance().killAllActivities();
			break;
		case R.id.button_cancle:
			SplashActivity.settingsDialog.dismiss();
			CustomApplication.getInstance().killAllActivities();
			break;
		}
	}
}
