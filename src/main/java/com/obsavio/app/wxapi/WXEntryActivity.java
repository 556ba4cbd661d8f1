/*
 * Handles requests that WeChat sends to this app through the ShareSDK handler base class. A
 * request for a message only relaunches the app, and a shown message with an app-extension payload
 * has its extra info displayed as a toast.
 */
package com.obsavio.app.wxapi;

import android.content.Intent;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.ocean.util.LogUtils;

public class WXEntryActivity extends WechatHandlerActivity{

	/**
	 * 处理微信发出的向第三方应用请求app message
	 * <p>
	 * 此处仅打开本应用
	 */
	@Override
	public void onGetMessageFromWXReq(WXMediaMessage msg) {
		LogUtils.e("hehe");
		
		// The package manager returns this app's own launcher intent, so the app's entry screen is
		// opened.
		Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());
		startActivity(iLaunchMyself);
	}

	/**
	 * 处理微信向第三方应用发起的消息
	 * <p>
	 * 若消息带有应用的自定义信息，则以Toast展示
	 */
	@Override
	public void onShowMessageFromWXReq(WXMediaMessage msg) {
		LogUtils.e("haha");
		
		// A null message and any payload that is not an app extension show nothing.
		if (msg != null && msg.mediaObject != null
				&& (msg.mediaObject instanceof WXAppExtendObject)) {
			WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
			Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
		}
	}
}
