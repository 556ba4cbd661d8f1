package com.obsavio.ui;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebPageClient extends WebViewClient {
    WebPageClient(TxtImgXiaoxiActivity txtImgXiaoxiActivity) {
        activity = txtImgXiaoxiActivity;
    }

    public void onPageFinished(WebView webView, String s) {
        webView.getSettings().setJavaScriptEnabled(true);
        super.onPageFinished(webView, s);
        activity.injectImageClick();
    }

    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        webView.getSettings().setJavaScriptEnabled(true);
        super.onPageStarted(webView, s, bitmap);
    }

    public void onReceivedError(WebView webView, int i, String s, String s1) {
        super.onReceivedError(webView, i, s, s1);
    }

    public boolean shouldOverrideUrlLoading(WebView webview, String s) {
        return super.shouldOverrideUrlLoading(webview, s);
    }

    final TxtImgXiaoxiActivity activity;
}
