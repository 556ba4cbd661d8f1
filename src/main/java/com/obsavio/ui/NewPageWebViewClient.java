/*
 * WebViewClient for TxtImgNewActivity that enables JavaScript when each page starts and finishes,
 * and calls the activity's injectImageClick after every finished page.
 */
package com.obsavio.ui;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class NewPageWebViewClient extends WebViewClient
{
	final TxtImgNewActivity txtImgNewActivity;
	
	NewPageWebViewClient(TxtImgNewActivity txtImgNewActivity)
	{
		super();
		this.txtImgNewActivity = txtImgNewActivity;
	}
	
	@Override
	public void onPageFinished(WebView view, String url)
	{
		view.getSettings().setJavaScriptEnabled(true);
		super.onPageFinished(view, url);
		// Runs after super, once the page has fully loaded, and again on every later finish,
		// including navigations inside the view.
		txtImgNewActivity.injectImageClick();
	}
	
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon)
	{
		view.getSettings().setJavaScriptEnabled(true);
		super.onPageStarted(view, url, favicon);
	}
	
	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
	{
		super.onReceivedError(view, errorCode, description, failingUrl);
	}
	
	// 重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		return super.shouldOverrideUrlLoading(view, url);
	}
}
