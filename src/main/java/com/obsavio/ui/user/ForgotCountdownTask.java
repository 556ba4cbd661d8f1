/*
 * Timer tick that posts ForgotActivity's countdown as msg.what, then decrements it: 60 is sent and
 * 59 remains.
 */
package com.obsavio.ui.user;

import java.util.TimerTask;

class ForgotCountdownTask extends TimerTask {
	final ForgotActivity activity;

	ForgotCountdownTask(ForgotActivity forgotActivity) {
		activity = forgotActivity;
	}

	@Override
	public void run() {
		activity.handler.sendEmptyMessage(activity.countdown--);
	}
}
