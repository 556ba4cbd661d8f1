/*
 * Reports an image upload back to WebInnerOpenActivity, and every path dismisses loading and shows
 * a toast. printError and printInfo only toast, the latter with params[0] as the text. printWarn
 * passes a non-null UploadWebImgBean's thumbnail and full-size URLs to the page's forum_add_img
 * JavaScript function, while a null bean gets a failure toast instead.
 */
package com.obsavio.ui;

import android.util.Log;

import com.ocean.util.AppTool;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.UploadWebImgBean;

class UploadCallback implements LogPrinter {
	UploadCallback(WebInnerOpenActivity webInnerOpenActivity) {
		activity = webInnerOpenActivity;
	}

	@Override
	public void printError(Object params[]) {
		activity.dismissLoading();
		AppTool.tsMsg(activity.mContext, "上传不成功");
	}

	@Override
	public void printInfo(Object params[]) {
		activity.dismissLoading();
		AppTool.tsMsg(activity.mContext, (new StringBuilder()).append("").append(params[0]).toString());
	}

	@SuppressWarnings("unchecked")
	@Override
	public void printWarn(Object params[]) {
		activity.dismissLoading();
		AppTool.tsMsg(activity.mContext, "上传成功");
		UploadWebImgBean bean = (UploadWebImgBean) params[0];
		if (bean != null) {
			String tmp = "javascript:forum_add_img(\"" + bean.getThumb() + "\",\"" + bean.getBig() + "\")";
			activity.webView.loadUrl(tmp);
		} else {
			AppTool.tsMsg(activity.mContext, "上传不成功");
		}

		Log.e("bean", "bean==" + bean);

	}

	final WebInnerOpenActivity activity;
}
