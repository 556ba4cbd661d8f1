/*
 * A ValueCallback that casts each received value to Uri and shows it in a short toast; a value of
 * another type makes the cast throw ClassCastException.
 */
package com.obsavio.ui;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.widget.Toast;

class UploadValueCallback implements ValueCallback {
	UploadValueCallback(WebInnerOpenActivity webInnerOpenActivity) {
		activity = webInnerOpenActivity;
	}

	public void showUploadUri(Uri uri) {
		Toast.makeText(activity.mContext, (new StringBuilder()).append("uri==").append(uri).toString(), Toast.LENGTH_SHORT).show();
	}

	public void onReceiveValue(Object obj) {
		showUploadUri((Uri) obj);
	}

	final WebInnerOpenActivity activity;
}
