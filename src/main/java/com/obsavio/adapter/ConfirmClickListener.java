/*
 * Handles the positive button of the delete dialog: it starts the delete request for the captured
 * row position, then closes the dialog.
 */
package com.obsavio.adapter;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
	final int position;
	final MyAskAdapter adapter;

	ConfirmClickListener(MyAskAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		adapter.deleteAsk(position);
		dialog.dismiss();
	}
}
