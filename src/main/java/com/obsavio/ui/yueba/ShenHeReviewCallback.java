/*
 * Handles a ReturnInfo result on the member screen. printInfo shows the returned message.
 * printWarn confirms and reloads the member list from offset 0 with the list and adapter emptied.
 * printError shows the logged-in-elsewhere dialog and finishes.
 */
package com.obsavio.ui.yueba;

import android.content.Context;

import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.ReturnInfo;

class ShenHeReviewCallback implements LogPrinter {

	final YueBaBaoMingShenHeActivity activity;

	ShenHeReviewCallback(YueBaBaoMingShenHeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void printInfo(Object... params) {
		ReturnInfo info = (ReturnInfo) params[0];
		activity.showShortText(info.getMessage());
	}

	@Override
	public void printWarn(Object... params) {
		ReturnInfo info = (ReturnInfo) params[0];
		// 刷新列表
		activity.showShortText("审核成功");
		// Resetting the offset to 0 makes the reload fetch the first page, whatever page was
		// loaded before.
		activity.pageIndex = 0;
		activity.memberList.clear();
		activity.adapter.clearItems();
		activity.loadMembers();
	}

	@Override
	public void printError(Object... params) {
		CustomApplication.showLoggedInElsewhereDialog((Context) activity);
		activity.finish();
	}

}
