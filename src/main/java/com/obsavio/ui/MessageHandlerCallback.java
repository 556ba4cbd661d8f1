/*
 * Handler callback for the shop page: a message whose what is 1 refreshes progress, and any other
 * value dismisses the loading dialog.
 */
package com.obsavio.ui;

import android.os.Handler;
import android.os.Message;

class MessageHandlerCallback implements Handler.Callback
{
	final TxtImgShopAct txtImgShopAct;
	
	MessageHandlerCallback(TxtImgShopAct txtImgShopAct)
	{
		this.txtImgShopAct = txtImgShopAct;
	}
	
	@Override
	public boolean handleMessage(Message msg)
	{
		switch (msg.what)
		{
		case 1:
			txtImgShopAct.updateProgress();
			break;
		default:
			txtImgShopAct.dismissLoading();
		}
		// Returning false lets the Handler's own handleMessage run after this.
		return false;
	}
}
