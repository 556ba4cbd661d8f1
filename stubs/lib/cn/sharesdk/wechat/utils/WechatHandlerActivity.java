/*
 * Plain stand-in for ShareSDK's WechatHandlerActivity (cn.sharesdk.wechat.utils): the activity
 * WeChat would call back into. No WeChat client is present, so no request ever arrives; the
 * activity closes at once and the two request hooks are there for subclasses.
 */
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}

	public void onGetMessageFromWXReq(WXMediaMessage msg) {
	}

	public void onShowMessageFromWXReq(WXMediaMessage msg) {
	}
}
