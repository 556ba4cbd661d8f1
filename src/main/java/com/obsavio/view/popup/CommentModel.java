package com.obsavio.view.popup;

import android.app.Activity;

import com.obsavio.model.CommentStruct;

/**
 * The comment popup without the support choice: a new comment, or a reply to the given comment.
 */
public class CommentModel extends CommentPopupWindow {

	public CommentModel(Activity context, String itemId, String subId, String sourceName, String parentPath,
			CommentStruct condition, CommentSubmitListener callback) {
		super(context, itemId, subId, sourceName, parentPath, null, null, false, null, condition, callback);
	}
}
