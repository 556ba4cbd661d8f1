/*
 * Chrome client for WebInnerOpenActivity's WebView. It stores file-chooser callbacks on the
 * activity and asks the user about geolocation through a dialog answered by GeoPermissionListener.
 * It also logs alert URLs and copies each accepted page title into shareTitle and the header text.
 * All of this state lives in the activity's fields, which other classes read.
 */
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

	/**
	 * The one- and three-argument forms delegate to the two-argument form with an empty accept
	 * type, so every variant follows the same keep-first rule.
	 */
	public void openFileChooser(ValueCallback<Uri> valueCallback) {
		openFileChooser(valueCallback, "");
	}

	// keeps only the first callback until the activity consumes it
	public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
		if (activity.fileChooserCallback == null)
			activity.fileChooserCallback = valueCallback;
	}

	public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
		openFileChooser(valueCallback, "");
	}

	public void onGeolocationPermissionsShowPrompt(String origin,
			GeolocationPermissions.Callback callback) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity.mContext);
		builder.setMessage("是否允许访问您的地理位置信息？");
		DialogInterface.OnClickListener listener = new GeoPermissionListener(this, callback, origin);
		builder.setPositiveButton("允许", listener);
		builder.setNegativeButton("取消", listener);
		builder.show();
		super.onGeolocationPermissionsShowPrompt(origin, callback);
	}

	public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		Log.e("url", (new StringBuilder()).append("url===").append(url).toString());
		return super.onJsAlert(view, url, message, result);
	}

	public void onProgressChanged(WebView view, int newProgress) {

	}

	public void onReceivedIcon(WebView view, Bitmap bitmap) {
		super.onReceivedIcon(view, bitmap);
	}

	/**
	 * Titles that ObjTool.isNotNull rejects leave shareTitle unchanged, so a later share uses the
	 * last accepted title.
	 */
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
		if (ObjTool.isNotNull(title)) {
			activity.shareTitle = title;
			activity.headViews.titleText.setText(activity.shareTitle);
		}
	}

	final WebInnerOpenActivity activity;
}
