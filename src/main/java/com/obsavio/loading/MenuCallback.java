/*
 * Handles the menu request started by SplashActivity.loadMenus: a valid result is saved to
 * preferences, and the activity then schedules its move to the main screen.
 */
package com.obsavio.loading;

import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.squareup.okhttp.Request;
import com.obsavio.base.CustomApplication;
import com.obsavio.http.base.HttpCallback;
import com.obsavio.model.home.MenuBean;
import com.obsavio.model.template.ListResultNew;
import com.obsavio.utils.SystemInfoPrefs;

class MenuCallback extends HttpCallback<ListResultNew<MenuBean>> {
	final SplashActivity activity;
	MenuCallback(SplashActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onError(Request request, Exception e) {
		// A failed request only shows a toast; scheduleNextScreen is not called here.
		CustomApplication.showToast("获取数据失败，请先检查网络");

	}
	@Override
	public void onResponse(ListResultNew<MenuBean> result) {
		// A null result, a false state or missing data logs and returns, also without scheduling
		// the next screen.
		if (result == null || !result.getState() || !ObjTool.isNotNull(result.getData())) {
			LogUtils.e("SYSINFO获取失败");
			return;
		}
		SystemInfoPrefs.saveMenus(result);
		LogUtils.e("测试==" + SystemInfoPrefs.getMenus());
		activity.scheduleNextScreen();
	}
}
