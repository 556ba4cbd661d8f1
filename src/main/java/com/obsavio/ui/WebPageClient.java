/*
 * WebView client for TxtImgXiaoxiActivity that turns JavaScript on at both the start and the end
 * of every page load and calls injectImageClick once a page finishes. Its other callbacks only
 * defer to WebViewClient.
 */
package com.obsavio.ui;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebPageClient extends WebViewClient {
    WebPageClient(TxtImgXiaoxiActivity txtImgXiaoxiActivity) {
        activity = txtImgXiaoxiActivity;
    }

    public void onPageFinished(WebView webView, String url) {
        webView.getSettings().setJavaScriptEnabled(true);
        super.onPageFinished(webView, url);
        // Runs after JavaScript is enabled and the page has finished, so the injection targets a
        // fully loaded document with scripting on.
        activity.injectImageClick();
    }

    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        webView.getSettings().setJavaScriptEnabled(true);
        super.onPageStarted(webView, url, bitmap);
    }

    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
    }

    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return super.shouldOverrideUrlLoading(webView, url);
    }

    final TxtImgXiaoxiActivity activity;
}
