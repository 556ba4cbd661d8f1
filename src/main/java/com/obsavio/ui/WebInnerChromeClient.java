package com.obsavio.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ocean.util.ObjTool;

class WebInnerChromeClient extends WebChromeClient {
	WebInnerChromeClient(WebInnerOpenActivity webInnerOpenActivity) {
		activity = webInnerOpenActivity;
	}

	public void openFileChooser(ValueCallback<Uri> valueCallback) {
		openFileChooser(valueCallback, "");
	}

	// keeps only the first callback until the activity consumes it
	public void openFileChooser(ValueCallback<Uri> valueCallback, String s) {
		if (activity.fileChooserCallback == null)
			activity.fileChooserCallback = valueCallback;
	}

	public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
		openFileChooser(valueCallback, "");
	}

	public void onGeolocationPermissionsShowPrompt(String s,
			GeolocationPermissions.Callback callback) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity.mContext);
		builder.setMessage("是否允许访问您的地理位置信息？");
		DialogInterface.OnClickListener onclicklistener = new GeoPermissionListener(this, callback, s);
		builder.setPositiveButton("允许", onclicklistener);
		builder.setNegativeButton("取消", onclicklistener);
		builder.show();
		super.onGeolocationPermissionsShowPrompt(s, callback);
	}

	public boolean onJsAlert(WebView webview, String s, String s1, JsResult jsresult) {
		Log.e("url", (new StringBuilder()).append("url===").append(s).toString());
		return super.onJsAlert(webview, s, s1, jsresult);
	}

	public void onProgressChanged(WebView webview, int i) {

	}

	public void onReceivedIcon(WebView webview, Bitmap bitmap) {
		super.onReceivedIcon(webview, bitmap);
	}

	public void onReceivedTitle(WebView webview, String s) {
		super.onReceivedTitle(webview, s);
		if (ObjTool.isNotNull(s)) {
			activity.shareTitle = s;
			activity.headViews.titleText.setText(activity.shareTitle);
		}
	}

	final WebInnerOpenActivity activity;
}
