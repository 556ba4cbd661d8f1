/*
 * Confirm button of the delete-address dialog. It looks up the address at the long-pressed
 * position through the owner's activity and sends its id to the server; the reply goes to that
 * activity's handler.
 */
package com.obsavio.ui.user;

import android.content.DialogInterface;

import com.obsavio.http.ApiClient;

class DeleteAddressClickListener implements DialogInterface.OnClickListener {
	final AddressItemLongClickListener owner;
	final int position;

	DeleteAddressClickListener(AddressItemLongClickListener owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ApiClient.getInstance().fetchByParam(owner.activity.handler,
				owner.activity.adapter.getAddress(position).getId());
	}
}
