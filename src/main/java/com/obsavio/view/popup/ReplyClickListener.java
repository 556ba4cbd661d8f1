/*
 * Dismisses the ReplyPopup when its reply image is tapped, then calls onReply with an empty
 * string.
 */
package com.obsavio.view.popup;

import android.view.View;

class ReplyClickListener implements View.OnClickListener {
	ReplyClickListener(final ReplyPopup popup) {
		owner = popup;
	}

	@Override
	public void onClick(View v) {
		owner.dismiss();// 点击关闭窗口
		owner.listener.onReply( "");
	}

	final ReplyPopup owner;
	
} // class ReplyClickListener
