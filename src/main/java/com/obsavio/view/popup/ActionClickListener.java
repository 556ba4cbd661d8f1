/*
 * Handles the main button of OneButtonPopup. It closes the popup, then reports the last recorded
 * touch point through onPointAction with a null news object.
 */
package com.obsavio.view.popup;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
	ActionClickListener(final OneButtonPopup popup) {
		owner = popup;
	}

	@Override
	public void onClick(View v) {
		owner.dismiss();// 点击关闭窗口
		owner.listener.onPointAction(owner.touchX, owner.touchY, null);
	}

	final OneButtonPopup owner;
	
} // class ActionClickListener
