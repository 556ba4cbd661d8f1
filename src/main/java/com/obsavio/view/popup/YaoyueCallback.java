/*
 * Receives the list position the user tapped in YaoyuePopup.
 */
package com.obsavio.view.popup;

public interface YaoyueCallback {

	void onSelect(int pos);
}
