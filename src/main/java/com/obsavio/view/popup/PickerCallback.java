package com.obsavio.view.popup;

/**
 * Told the picture source chosen in a PhotoPickPopup: 1 camera, 2 album.
 */
public interface PickerCallback {
	public void onPickOption(int option);
}
