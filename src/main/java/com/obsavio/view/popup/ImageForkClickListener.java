/*
 * Handles the close image of ImageOnePopup. It dismisses the popup, stores the last recorded touch
 * point with NavigationUtil, then calls onPointOk with the same coordinates.
 */
package com.obsavio.view.popup;

import android.view.View;

import com.obsavio.utils.NavigationUtil;

class ImageForkClickListener implements View.OnClickListener {
	ImageForkClickListener(final ImageOnePopup popup) {
		this.owner = popup;
	}

	@Override
	public void onClick(View v) {
		owner.dismiss();// 点击关闭窗口
		NavigationUtil.saveClickLocation(owner.activity, owner.touchX, owner.touchY);
		owner.listener.onPointOk(owner.touchX, owner.touchY);
	}

	final ImageOnePopup owner;
	
} // class ImageForkClickListener
