/*
 * Handles the main image of ImageOnePopup. It dismisses the popup, stores the last touch point
 * through NavigationUtil, then reports the point via onPointAction with a null news object.
 */
package com.obsavio.view.popup;

import android.view.View;

import com.obsavio.utils.NavigationUtil;

class ImageOkClickListener implements View.OnClickListener {
	ImageOkClickListener(final ImageOnePopup popup) {
		this.owner = popup;
	}

	@Override
	public void onClick(View v) {
		owner.dismiss();// 点击关闭窗口
		NavigationUtil.saveClickLocation(owner.activity, owner.touchX, owner.touchY);
		owner.listener.onPointAction(owner.touchX, owner.touchY, null);
	}

	final ImageOnePopup owner;
	
} // class ImageOkClickListener
