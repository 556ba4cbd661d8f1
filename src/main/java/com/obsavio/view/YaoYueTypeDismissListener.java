/*
 * Restores the type label when the type popup is dismissed, reaching the split view through the
 * load callback: the text turns black and the label is disabled.
 */
package com.obsavio.view;

import android.widget.PopupWindow;

import com.obsavio.app.R;

class YaoYueTypeDismissListener implements PopupWindow.OnDismissListener {

	final YaoYueTypeLoadCallback typeCallback;

	YaoYueTypeDismissListener(final YaoYueTypeLoadCallback typeCallback) {
		this.typeCallback = typeCallback;
	}

	@Override
	public void onDismiss() {
		this.typeCallback.splitView.typeText.setTextColor(this.typeCallback.splitView.context.getResources().getColor(R.color.black));
		this.typeCallback.splitView.typeText.setEnabled(false);
	}
}
