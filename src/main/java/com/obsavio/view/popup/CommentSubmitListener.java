package com.obsavio.view.popup;

/**
 * Told of a comment sent from a comment popup: the id of the comment replied to ("" for a new
 * comment) and the text.
 */
public interface CommentSubmitListener {
	public void onComment(String id, String content);
}
