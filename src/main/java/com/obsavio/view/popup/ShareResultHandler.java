/*
 * Turns share-result messages from ShareListener into outcomes on the SharePopup's thread. arg1 0
 * starts a ShareJiFenTask with the share key and shows success, 1 shows cancel, and 2 logs the
 * error and shows its text.
 */
package com.obsavio.view.popup;

import android.os.Handler;
import android.os.Message;

import com.ocean.util.LogUtils;
import com.obsavio.http.ShareJiFenTask;

class ShareResultHandler extends Handler {

	final SharePopup sharePopup;
	
	public ShareResultHandler(SharePopup sharePopup) {
		super();
		this.sharePopup = sharePopup;
	}
	
	@Override
	public void handleMessage(Message msg) {
    	// Any other arg1 value is ignored.
    	switch(msg.arg1) {
    		case 0:
    			/**
    			 * 分享成功, 增加积分请求
    			 * */
    			new ShareJiFenTask(new ShareTaskCallback(this)).execute(sharePopup.shareKey);
    			sharePopup.onShareResult(0, "");		
    			break;
    		case 1:
    			sharePopup.onShareResult(1, "");
    			break;
    		case 2:
    			/**
    			 * 分享失败打印错误原因
    			 * */
    			LogUtils.e("error: " + msg.obj.toString());
    			sharePopup.onShareResult(2, msg.obj.toString());
    			break;
    	}
	}
}
