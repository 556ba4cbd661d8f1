/*
 * Reports a WebListPopup choice: 1 for the yxgz row and 0 for sjjr.
 */
package com.obsavio.view.popup;

public interface WebListCallback {

	void onSelect(int from);
}
