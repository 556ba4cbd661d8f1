/*
 * Cancel button of the delete-address dialog. It does nothing itself, and the dialog closes on its
 * own after the click.
 */
package com.obsavio.ui.user;

import android.content.DialogInterface;

class CancelDeleteClickListener implements DialogInterface.OnClickListener {
	final AddressItemLongClickListener owner;

	CancelDeleteClickListener(AddressItemLongClickListener addressItemLongClickListener) {
		owner = addressItemLongClickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}
}
