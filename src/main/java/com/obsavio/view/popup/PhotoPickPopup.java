package com.obsavio.view.popup;

import android.app.Activity;

/**
 * The bottom sheet of PicChoosePopup, reporting the choice to a PickerCallback: the photo button
 * as 1 (camera), the local image button as 2 (album).
 */
public class PhotoPickPopup extends PicChoosePopup {

	public PhotoPickPopup(Activity activity, PickerCallback callback) {
		this(activity, new PickOptionListener(callback));
	}

	private PhotoPickPopup(Activity activity, PickOptionListener listener) {
		super(activity, listener);
		listener.popup = this;
	}
}
