/*
 * Receives ShareSDK platform results and forwards each one as a Message to SharePopup's
 * resultHandler. arg1 codes the outcome as 0 for complete, 1 for cancel and 2 for error. obj
 * carries the action code, the result map or the Throwable.
 */
package com.obsavio.view.popup;

import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.ocean.util.LogUtils;

import java.util.HashMap;

class ShareListener implements PlatformActionListener {
	
	final SharePopup sharePopup;
	
	public ShareListener(SharePopup sharePopup) {
		this.sharePopup = sharePopup;
	}

	@Override
	public void onCancel(Platform platform, int action) {
		// Posting through the handler runs the result handling on the thread whose looper the
		// handler was created with.
		Message msg = new Message();
		msg.arg1 = 1;
		msg.obj = action;
		sharePopup.resultHandler.sendMessage(msg);
		LogUtils.e("1111111111111");
	}

	@Override
	public void onComplete(Platform platform, int action,
			HashMap<String, Object> result) {
		Message msg = new Message();
		msg.arg1 = 0;
		msg.obj = result;
		sharePopup.resultHandler.sendMessage(msg);
		LogUtils.e("000000000000");
	}

	@Override
	public void onError(Platform platform, int action, Throwable error) {
		Message msg = new Message();
		msg.arg1 = 2;
		msg.obj = error;
		sharePopup.resultHandler.sendMessage(msg);
		LogUtils.e("22222222222");
	}
}
