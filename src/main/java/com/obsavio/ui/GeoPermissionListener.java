/*
 * Answers a WebView geolocation prompt from the dialog button pressed. -1 (BUTTON_POSITIVE) grants
 * the origin access and asks to retain it, and -2 (BUTTON_NEGATIVE) denies it without retaining;
 * any other button leaves the callback unanswered.
 */
package com.obsavio.ui;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

class GeoPermissionListener implements DialogInterface.OnClickListener {
    GeoPermissionListener(WebInnerChromeClient webinnerchromeclient, GeolocationPermissions.Callback callback, String s) {
        chromeClient = webinnerchromeclient;
        this.callback = callback;
        origin = s;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        if (-1 == i)
            callback.invoke(origin, true, true);
        else if (-2 == i)
            callback.invoke(origin, false, false);
    }

    final WebInnerChromeClient chromeClient;
    final GeolocationPermissions.Callback callback;
    final String origin;
}
