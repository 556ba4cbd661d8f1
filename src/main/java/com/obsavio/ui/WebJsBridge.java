/*
 * Exposes methods to JavaScript in WebInnerOpenActivity's WebView through @JavascriptInterface.
 * Page script can read the logged-in user's openid, forward strings to the activity's handler,
 * show toasts, share, open a game, open login, and launch a group-join URI. sendHandlerMessage
 * hands its string to the activity's handler, which processes it on that handler's looper.
 */
package com.obsavio.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.webkit.JavascriptInterface;

import com.cdtv.protollib.util.LogUtils;
import com.ocean.util.AppTool;
import com.ocean.util.TranTool;
import com.obsavio.model.WapGame;
import com.obsavio.ui.user.LoginAct;
import com.obsavio.utils.ShareHelper;
import com.obsavio.utils.UserHelper;

import java.io.File;
import java.io.IOException;

public class WebJsBridge {

    final WebInnerOpenActivity activity;

    public WebJsBridge(WebInnerOpenActivity a) {
        activity = a;
    }

    @JavascriptInterface
    public String getOpenId() {
        LogUtils.e("++++++++++" + (UserHelper.isLoggedIn() ? UserHelper.currentUser.getOpenid() : ""));
        // Returns an empty string, not null, when nobody is logged in.
        return UserHelper.isLoggedIn() ? UserHelper.currentUser.getOpenid() : "";
    }

    @JavascriptInterface
    public void sendHandlerMessage(String string) {
        Message msg = new Message();
        // The message carries what 2 and the page's string as obj for the activity's handler.
        msg.what = 2;
        msg.obj = string;
        activity.handler.sendMessage(msg);
    }


    /**
     * @param opertype 提示信息
     */
    @JavascriptInterface
    public void showToast(String opertype, String adOrAdInfo) {
        // Only opertype is shown; adOrAdInfo is ignored.
        AppTool.tlMsg(activity.mContext, opertype);
    }


    @JavascriptInterface
    public void showShareDialog(String title, String url, String imgUrl) {
        ShareHelper.shareStrippedUrl(activity.mContext, title, "看度游戏wap页面", null, imgUrl, url);
    }

    @JavascriptInterface
    public void openWapGame(String downloadUrl,
                            String gameName,
                            String mainClass,
                            String packageName,
                            String msg,
                            int versionCode) {
        LogUtils.e("js-----------openApp" + downloadUrl + ":" + gameName + ":" + mainClass + ":" + packageName + ":" + msg + ":" + versionCode);
        LogUtils.e("click button");
        // The APK path is built from packageName and must lie inside /sdcard/gatvTemp; otherwise
        // the call returns without starting the game flow.
        String apkPath = "/sdcard/gatvTemp/App" + packageName + ".apk";
        if (!isInsideDir("/sdcard/gatvTemp", apkPath)) {
            return;
        }
        activity.handleGameClick(new WapGame(gameName, downloadUrl, packageName, versionCode, mainClass, msg, "", apkPath));

    }

    private static boolean isInsideDir(String dir, String path) {
        try {
            // Both paths are canonicalised and base ends with a separator. packageName "x/../../y"
            // yields /sdcard/y.apk, which lacks the prefix, and a sibling directory such as
            // /sdcard/gatvTempX also fails. An IOException counts as outside.
            String base = new File(dir).getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    @JavascriptInterface
    public void openLogin() {
        TranTool.toAct(activity.mContext, LoginAct.class);
    }


    @JavascriptInterface
    public boolean joinQqGroup(String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));

        // Returns true once startActivity accepts the intent; if it throws, for example when no
        // app handles the URI, a toast is shown and false is returned.
        try {
            activity.startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            AppTool.tsMsg(activity.mContext, "加群失败,请安装QQ最新版本");
            return false;
        }
    }
}
