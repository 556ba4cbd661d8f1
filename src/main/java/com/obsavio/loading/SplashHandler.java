/*
 * Turns the delayed messages posted by SplashActivity.scheduleNextScreen into a switch to the main
 * screen.
 */
package com.obsavio.loading;

import android.os.Handler;
import android.os.Message;

class SplashHandler extends Handler {
	final SplashActivity activity;
	SplashHandler(SplashActivity activity) {
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		// 1000 and 1001 match MSG_NOT_FIRST_RUN and MSG_FIRST_RUN; both lead to goToMain, and
		// other codes are ignored.
		switch (msg.what) {
		// 非首次启动
		case 1000:
			activity.goToMain();
			break;
		// 首次启动
		case 1001:
			activity.goToMain();
			break;
		}
		super.handleMessage(msg);
	}
}
