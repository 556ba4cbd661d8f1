/*
 * Handles the close image of OneButtonPopup. It dismisses the popup and reports the last recorded
 * touch point through onPointOk.
 */
package com.obsavio.view.popup;

import android.view.View;

class OkClickListener implements View.OnClickListener {
	OkClickListener(final OneButtonPopup popup) {
		owner = popup;
	}

	@Override
	public void onClick(View v) {
		owner.dismiss();// 点击关闭窗口
		owner.listener.onPointOk(owner.touchX, owner.touchY);
	}

	final OneButtonPopup owner;
	
} // class OkClickListener
