/*
 * Callback that receives a reply string; ReplyPopup's click listener passes an empty one.
 */
package com.obsavio.view.popup;

public interface ReplyCallback {
	public void onReply(final String res);
}
