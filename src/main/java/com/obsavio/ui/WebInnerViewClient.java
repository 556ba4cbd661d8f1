/*
 * Decides how WebInnerOpenActivity's WebView follows links and records webUrl, which the share
 * menu and auth callback read later. shouldOverrideUrlLoading always returns true and handles each
 * URL itself. mailto and tel open an external app, /deviceupfile opens the upload popup, and a
 * scan URL that parses to content is reported and then loaded or sent to login through
 * LoginCheckCallback. Any other URL is loaded in the same view.
 */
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

    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Overwrites the URL recorded during override with the one that actually finished loading,
        // for example after a redirect.
        activity.webUrl = url;

        LogUtils.e((new StringBuilder()).append("finish url: ").append(activity.webUrl).toString());
    }


    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // pages with invalid certificates are not loaded
        handler.cancel();
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        LogUtils.e((new StringBuilder()).append("override_url: ").append(url).toString());
        // Cleared on every navigation, so LoginCheckCallback only sees content parsed for the
        // current URL.
        activity.contentStruct = null;
        if (url == null)
            LogUtils.e((new StringBuilder()).append("url==").append(url).toString());
        else if (url.startsWith("mailto:") || url.startsWith("tel:")) {
            // If no app handles the scheme, the failure is only logged and the WebView stays on
            // its current page.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogUtils.e((new StringBuilder()).append("no activity for url: ").append(url).toString());
            }
        } else if (url != null && url.contains("/deviceupfile")) {
            activity.showInputPopup();
        } else {
            // For a scan URL, returning early skips view.loadUrl, and the load happens later in
            // LoginCheckCallback; a scan URL that does not parse falls through to a plain load.
            if (ObjTool.isNotNull(url) && url.contains("_Xziptv_CanDo_Url_Parse.php?__=")) {
                ContentStruct contentStruct = NavigationUtil.parseContentUrl(url);
                LogUtils.e((new StringBuilder()).append("tmp==").append(contentStruct).toString());
                if (ObjTool.isNotNull(contentStruct)) {
                    LogUtils.e((new StringBuilder()).append("jiexi erweima: ").append(contentStruct).toString());
                    activity.contentStruct = contentStruct;
                    MenusCallback callback = new LoginCheckCallback(this, url);
                    NavigationUtil.reportScanContent(activity.mContext, activity.contentStruct, "二维码扫描", "", callback);
                    return true;
                } else
                    activity.webUrl = url;
            } else
                activity.webUrl = url;
            view.loadUrl(url);
        }
        return true;
    }

    final WebInnerOpenActivity activity;
}
