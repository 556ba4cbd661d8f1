/*
 * Handler bound to the creating thread's looper that logs an error-level line for message code
 * 20004 and ignores all other codes.
 */
package com.obsavio.base;

import android.os.Handler;
import android.os.Message;

import com.ocean.util.LogUtils;

class AppHandler extends Handler
{

	final CustomApplication application;

	AppHandler(CustomApplication application)
	{
		super();
		this.application = application;
	}

	@Override
	public void handleMessage(Message message)
	{
		switch (message.what)
		{
			case 20004:
				LogUtils.e("jij");
				break;
		}
	}
}
