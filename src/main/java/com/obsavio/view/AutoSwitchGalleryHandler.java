/*
 * Drives automatic advancing of an AutoSwitchGallery: each message it receives whose what equals
 * 33 makes the gallery call showNext, and other codes do nothing.
 */
package com.obsavio.view;

import android.os.Handler;
import android.os.Message;

class AutoSwitchGalleryHandler extends Handler {
	final AutoSwitchGallery switchGallery;
	AutoSwitchGalleryHandler(AutoSwitchGallery switchGallery) {
		this.switchGallery = switchGallery;
	}

	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 33:
			switchGallery.showNext();
			break;
		}

	}
}
