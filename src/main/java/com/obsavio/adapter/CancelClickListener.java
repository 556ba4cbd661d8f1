/*
 * Handles the negative button of MyAskAdapter's delete dialog; it only dismisses the dialog, so
 * the question list is left unchanged.
 */
package com.obsavio.adapter;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
	final MyAskAdapter adapter;

	CancelClickListener(MyAskAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
