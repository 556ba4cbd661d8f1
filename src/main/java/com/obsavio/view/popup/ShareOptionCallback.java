/*
 * Callback that receives the number of the chosen share menu entry.
 */
package com.obsavio.view.popup;

public interface ShareOptionCallback {
	public void onShareOption(final int option);
}
