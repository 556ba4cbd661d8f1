/*
 * Acts on the web popup menu choice. Index 0 reloads the current webUrl, and index 1 shares it
 * with shareTitle and imageUrl through ShareHelper; other indexes do nothing.
 */
package com.obsavio.ui;

import com.obsavio.utils.ShareHelper;
import com.obsavio.view.popup.WebListCallback;

class WebMenuCallback implements WebListCallback {
	WebMenuCallback(WebInnerOpenActivity webInnerOpenActivity) {
		activity = webInnerOpenActivity;
	}

	public void onSelect(int i) {
		if (i == 0)
			activity.webView.loadUrl(activity.webUrl);
		else if (i == 1)
			ShareHelper.shareStrippedUrl(activity.mContext,"", activity.shareTitle, "Wap页面分享",activity.imageUrl, activity.webUrl);
	}

	final WebInnerOpenActivity activity;
}
