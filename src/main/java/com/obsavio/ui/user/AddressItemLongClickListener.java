/*
 * Long-pressing an address opens a confirm dialog. Confirming passes the position to
 * DeleteAddressClickListener, which starts the delete, and cancelling only closes the dialog.
 */
package com.obsavio.ui.user;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class AddressItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final UserAddressActivity activity;

	AddressItemLongClickListener(UserAddressActivity userAddressActivity) {
		activity = userAddressActivity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			final int position, long id) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("温馨提示");
		builder.setMessage("确定要删除此收货地址吗?");
		builder.setPositiveButton("确定", new DeleteAddressClickListener(this, position));
		builder.setNegativeButton("取消", new CancelDeleteClickListener(this));
		builder.show();
		// Returning true consumes the long press, so no ordinary item click follows it.
		return true;
	}
}
