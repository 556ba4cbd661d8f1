/*
 * WebViewClient for TxtImgShopAct that enables JavaScript at page start and finish, marks
 * pageLoaded once a page finishes, and routes each link to NavigationUtil rather than loading it
 * in this view.
 */
package com.obsavio.ui;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ocean.util.LogUtils;
import com.obsavio.utils.NavigationUtil;

class ShopWebViewClient extends WebViewClient
{
	final TxtImgShopAct txtImgShopAct;
	
	ShopWebViewClient(TxtImgShopAct txtImgShopAct)
	{
		super();
		this.txtImgShopAct = txtImgShopAct;
	}
	
	@Override
	public void onLoadResource(WebView view, String url)
	{
		// Before the first finish sets pageLoaded, resource loads skip both the log and the base
		// call; the flag is never cleared here.
		if (txtImgShopAct.pageLoaded)
		{
			LogUtils.e("加载图片" + url);
			super.onLoadResource(view, url);
		}
	}
	
	@Override
	public void onPageFinished(WebView view, String url)
	{
		view.getSettings().setJavaScriptEnabled(true);
		super.onPageFinished(view, url);
		txtImgShopAct.pageLoaded = true;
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
	
	// 链接交给 NavigationUtil 打开，WebView 自身不加载
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		LogUtils.e("shouldOverrideUrlLoading" + url);
		NavigationUtil.openWebPage(txtImgShopAct.context, url, "", null);
		return true;
	}
}
