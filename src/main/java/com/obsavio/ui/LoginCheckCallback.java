/*
 * Continues a scanned content URL once its menus are reported. If the user is logged in and the
 * activity still holds the parsed contentStruct, the URL is loaded with ua and auth parameters
 * appended; otherwise LoginAct is started for result with request code 1011.
 */
package com.obsavio.ui;

import android.content.Intent;

import com.cdtv.protollib.util.LogUtils;
import com.ocean.app.BaseApplication;
import com.ocean.util.ObjTool;
import com.obsavio.model.MenusEntity;
import com.obsavio.ui.user.LoginAct;
import com.obsavio.utils.MenusCallback;
import com.obsavio.utils.UserHelper;

class LoginCheckCallback implements MenusCallback {
    LoginCheckCallback(WebInnerViewClient webinnerviewclient, String s) {
        client = webinnerviewclient;
        url = s;
    }

    public void onMenu(MenusEntity menusentity) {
        if (UserHelper.isLoggedIn() && ObjTool.isNotNull(((Object) (client.activity.contentStruct)))) {
            // Parameters are joined with "&" because the URLs WebInnerViewClient passes here
            // already contain "?__=", which it checks before creating this callback.
            String s = (new StringBuilder()).append(url).append("&ua=").append(BaseApplication.USER_AGENT).append("&auth=").append(UserHelper.getOpAuthToken()).toString();
            // the auth token is kept out of the log
            LogUtils.e((new StringBuilder()).append("url=").append(url).toString());
            client.activity.webView.loadUrl(s);
        } else {
            Intent intent = new Intent(client.activity.mContext,LoginAct.class);
            client.activity.startActivityForResult(intent, 1011);
        }
    }

    final WebInnerViewClient client;
    final String url;
}
