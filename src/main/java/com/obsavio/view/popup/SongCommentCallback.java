package com.obsavio.view.popup;

import com.ocean.util.AppTool;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.ReturnInfo;

/**
 * Result of posting a song comment from a CommentPopup: warn is success, info a failure with the
 * server's message, error the logged-in-elsewhere case.
 */
class SongCommentCallback implements LogPrinter {
	final CommentPopup popup;

	SongCommentCallback(CommentPopup popup) {
		this.popup = popup;
	}

	@Override
	public void printInfo(Object... args) {
		Object result = args.length > 0 ? args[0] : null;
		AppTool.tsMsg(popup.context, result instanceof ReturnInfo ? ((ReturnInfo) result).getMessage() : "评论失败");
	}

	@Override
	public void printWarn(Object... args) {
		popup.listener.onCommentSent();
	}

	@Override
	public void printError(Object... args) {
		CustomApplication.showLoggedInElsewhereDialog(popup.context);
	}
}
