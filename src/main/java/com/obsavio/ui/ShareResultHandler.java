/*
 * Reports a share outcome to WebInnerOpenActivity's page by calling its JavaScript _shareCallback
 * with a platform key and a result word. message.obj carries the Platform and arg1 the outcome,
 * and a message with a null obj is ignored.
 */
package com.obsavio.ui;

import android.os.Handler;
import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.cdtv.protollib.util.LogUtils;
import com.ocean.util.ObjTool;

class ShareResultHandler extends Handler {
	ShareResultHandler(WebInnerOpenActivity webInnerOpenActivity) {
		activity = webInnerOpenActivity;
	}

	public void handleMessage(Message message) {
		if (ObjTool.isNotNull(message.obj)) {
			Platform platform = (Platform) message.obj;

			// arg1 0 maps to "success", 1 to "cancel" and 2 to "error"; any other value keeps the
			// default "success".
			String result = "success";
			if (message.arg1 == 0)
				result = "success";
			else if (message.arg1 == 1)
				result = "cancel";
			else if (message.arg1 == 2)
				result = "error";

			LogUtils.e((new StringBuilder()).append("share : ").append(((Platform) message.obj).getName()).append(", result: ").append(message.arg1).toString());

			// Only Sina Weibo, WeChat and WeChat Moments are forwarded, as "sinaWeibo", "weixi"
			// and "weixiTimeline"; shares on any other platform reach only the log.
			if (platform.getName().equals(SinaWeibo.NAME))
				activity.webView.loadUrl((new StringBuilder()).append("javascript:_shareCallback(\"sinaWeibo\",\"").append(result).append("\")").toString());
			else if (platform.getName().equals(Wechat.NAME))
				activity.webView.loadUrl((new StringBuilder()).append("javascript:_shareCallback(\"weixi\",\"").append(result).append("\")").toString());
			else if (platform.getName().equals(WechatMoments.NAME))
				activity.webView.loadUrl((new StringBuilder()).append("javascript:_shareCallback(\"weixiTimeline\",\"").append(result).append("\")").toString());
		}
	}

	final WebInnerOpenActivity activity;
}
