/*
 * Plain stand-in for ShareSDK's WechatHandlerActivity (cn.sharesdk.wechat.utils): the activity
 * WeChat calls back into. No WeChat client is present; a request that arrives in the intent as
 * WeChat sends it (_wxapi_command_type 3 "get message from WeChat" or 4 "show message from
 * WeChat", an app-extension message's _wxappextendobject_extInfo) is handed to the two hooks, then
 * the activity closes.
 */
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {

	private static final int COMMAND_GETMESSAGE_FROM_WX = 3;
	private static final int COMMAND_SHOWMESSAGE_FROM_WX = 4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		WXMediaMessage msg = new WXMediaMessage();
		if (intent.hasExtra("_wxappextendobject_extInfo")) {
			WXAppExtendObject object = new WXAppExtendObject();
			object.extInfo = intent.getStringExtra("_wxappextendobject_extInfo");
			msg.mediaObject = object;
		}
		int command = intent.getIntExtra("_wxapi_command_type", 0);
		if (command == COMMAND_GETMESSAGE_FROM_WX) {
			onGetMessageFromWXReq(msg);
		} else if (command == COMMAND_SHOWMESSAGE_FROM_WX) {
			onShowMessageFromWXReq(msg);
		}
		finish();
	}

	public void onGetMessageFromWXReq(WXMediaMessage msg) {
	}

	public void onShowMessageFromWXReq(WXMediaMessage msg) {
	}
}
