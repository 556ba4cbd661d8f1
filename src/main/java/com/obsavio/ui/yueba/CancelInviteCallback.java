/*
 * Handles the result of cancelling an invitation from the swipe menu, reaching the activity
 * through the menu listener it was built with. printWarn confirms the cancel, shows loading and
 * reloads the list from a cleared state. printError only shows the logged-in-elsewhere dialog.
 */
package com.obsavio.ui.yueba;

import android.content.Context;

import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.ReturnInfo;

class CancelInviteCallback implements LogPrinter {

	final CanYuSwipeMenuClickListener outer;

	CancelInviteCallback(CanYuSwipeMenuClickListener outer) {
		this.outer = outer;
	}

	@Override
	public void printInfo(Object... params) {
		ReturnInfo info = (ReturnInfo) params[0];
		if (info != null) {
			outer.activity.showShortText(info.getMessage());
		}
		outer.activity.showShortText("取消邀约失败");
	}

	@Override
	public void printWarn(Object... params) {
		outer.activity.showShortText("取消邀约成功");
		outer.activity.showLoading();
		// The item list, the adapter and the ignored positions are all emptied before loadData()
		// runs.
		outer.activity.itemList.clear();
		outer.activity.adapter.clear();

		// 清空记录的忽略列表
		outer.activity.ignoredPositions.clear();
		// 重新加载列表
		outer.activity.loadData();
	}

	@Override
	public void printError(Object... params) {
		CustomApplication.showLoggedInElsewhereDialog((Context) outer.activity);
	}

}
