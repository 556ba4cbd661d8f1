/*
 * Handles the auth request's result for WebInnerOpenActivity. Success loads buildAuthUrl(webUrl,
 * first value) in the WebView, while an error or an empty result shows a toast and closes the
 * activity; the loading indicator is dismissed either way.
 */
package com.obsavio.ui;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

class AuthCallback implements NetCallBack {
	AuthCallback(WebInnerOpenActivity webInnerOpenActivity) {
		activity = webInnerOpenActivity;
	}

	public void onError(Object values[]) {
		activity.dismissLoading();
		AppTool.tsMsg(activity.mContext, (new StringBuilder()).append("").append(values[0]).toString());
		activity.finish();
	}

	public void onSuccess(Object values[]) {
		activity.dismissLoading();
		if (ObjTool.isNotNull(values)) {
			activity.webView.loadUrl(activity.buildAuthUrl(activity.webUrl, (new StringBuilder()).append("").append(values[0]).toString()));
		} else {
			AppTool.tsMsg(activity.mContext, "获取认证信息为空");
			activity.finish();
		}
	}

	final WebInnerOpenActivity activity;
}
