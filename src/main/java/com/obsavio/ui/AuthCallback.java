package com.obsavio.ui;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

class AuthCallback implements NetCallBack {
	AuthCallback(WebInnerOpenActivity webInnerOpenActivity) {
		activity = webInnerOpenActivity;
	}

	public void onError(Object aobj[]) {
		activity.dismissLoading();
		AppTool.tsMsg(activity.mContext, (new StringBuilder()).append("").append(aobj[0]).toString());
		activity.finish();
	}

	public void onSuccess(Object aobj[]) {
		activity.dismissLoading();
		if (ObjTool.isNotNull(aobj)) {
			activity.webView.loadUrl(activity.buildAuthUrl(activity.webUrl, (new StringBuilder()).append("").append(aobj[0]).toString()));
		} else {
			AppTool.tsMsg(activity.mContext, "获取认证信息为空");
			activity.finish();
		}
	}

	final WebInnerOpenActivity activity;
}
