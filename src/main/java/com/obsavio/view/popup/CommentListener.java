package com.obsavio.view.popup;

/**
 * Told that a CommentPopup's comment was posted.
 */
public interface CommentListener {
	public void onCommentSent();
}
