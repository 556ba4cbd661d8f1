/*
 * Handles the result of submitting the form, and every branch dismisses loading. printInfo shows
 * the returned message or a failure text. printWarn confirms and finishes the activity. printError
 * shows the logged-in-elsewhere dialog while the form stays open.
 */
package com.obsavio.ui.yueba;

import android.content.Context;

import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.ReturnInfo;

class YueBaSignUpCallback implements LogPrinter {

	final YueBaBaoMingActivity activity;

	YueBaSignUpCallback(YueBaBaoMingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void printInfo(Object... params) {
		activity.dismissLoading();
		ReturnInfo info = (ReturnInfo) params[0];
		if (info != null) {
			activity.showShortText(info.getMessage());
		} else {
			activity.showShortText("报名失败");
		}
	}

	@Override
	public void printWarn(Object... params) {
		activity.dismissLoading();
		activity.showShortText("报名成功");
		activity.finish();
	}

	@Override
	public void printError(Object... params) {
		activity.dismissLoading();
		CustomApplication.showLoggedInElsewhereDialog((Context) activity);
	}

}
