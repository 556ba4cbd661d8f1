package com.obsavio.view.popup;

import android.view.View;
import android.widget.PopupWindow;

import com.obsavio.app.R;

/**
 * Closes the photo popup and passes the chosen source on: photo_btn as 1, local_img_btn as 2.
 */
class PickOptionListener implements View.OnClickListener {
	final PickerCallback callback;
	PopupWindow popup;

	PickOptionListener(PickerCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		popup.dismiss();
		callback.onPickOption(v.getId() == R.id.photo_btn ? 1 : 2);
	}
}
