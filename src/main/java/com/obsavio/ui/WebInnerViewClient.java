package com.obsavio.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cdtv.protollib.util.LogUtils;
import com.ocean.util.ObjTool;
import com.obsavio.model.ContentStruct;
import com.obsavio.utils.MenusCallback;
import com.obsavio.utils.NavigationUtil;

class WebInnerViewClient extends WebViewClient {
    WebInnerViewClient(WebInnerOpenActivity webInnerOpenActivity) {
        activity = webInnerOpenActivity;
    }

    public void onPageFinished(WebView webview, String s) {
        super.onPageFinished(webview, s);
        activity.webUrl = s;

        LogUtils.e((new StringBuilder()).append("finish url: ").append(activity.webUrl).toString());
    }


    public void onReceivedError(WebView webview, int i, String s, String s1) {
    }

    public void onReceivedSslError(WebView webview, SslErrorHandler sslerrorhandler, SslError sslerror) {
        // pages with invalid certificates are not loaded
        sslerrorhandler.cancel();
    }

    public boolean shouldOverrideUrlLoading(WebView webview, String s) {
        LogUtils.e((new StringBuilder()).append("override_url: ").append(s).toString());
        activity.contentStruct = null;
        if (s == null)
            LogUtils.e((new StringBuilder()).append("url==").append(s).toString());
        else if (s.startsWith("mailto:") || s.startsWith("tel:")) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(s));
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogUtils.e((new StringBuilder()).append("no activity for url: ").append(s).toString());
            }
        } else if (s != null && s.contains("/deviceupfile")) {
            activity.showInputPopup();
        } else {
            if (ObjTool.isNotNull(s) && s.contains("_Xziptv_CanDo_Url_Parse.php?__=")) {
                ContentStruct contentStruct = NavigationUtil.parseContentUrl(s);
                LogUtils.e((new StringBuilder()).append("tmp==").append(contentStruct).toString());
                if (ObjTool.isNotNull(contentStruct)) {
                    LogUtils.e((new StringBuilder()).append("jiexi erweima: ").append(contentStruct).toString());
                    activity.contentStruct = contentStruct;
                    MenusCallback menucallback = new LoginCheckCallback(this, s);
                    NavigationUtil.reportScanContent(activity.mContext, activity.contentStruct, "二维码扫描", "", menucallback);
                    return true;
                } else
                    activity.webUrl = s;
            } else
                activity.webUrl = s;
            webview.loadUrl(s);
        }
        return true;
    }

    final WebInnerOpenActivity activity;
}
