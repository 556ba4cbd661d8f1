/*
 * On the back key, asks the layout to dismiss its loading indicator and prints any exception;
 * returning false in every case leaves the key unconsumed, so the dialog still handles it.
 */
package com.obsavio.view;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyListener implements DialogInterface.OnKeyListener {
	final BaseFrameLayout layout;

	BackKeyListener(BaseFrameLayout layout) {
		this.layout = layout;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			try {
				layout.dismissLoading();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return false;
		}
		return false;
	}
}
