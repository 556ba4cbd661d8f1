/*
 * Handles the system-info response that starts the splash sequence. On success it stores the data,
 * updates the server addresses and the server-device clock gap, and starts the analytics tool. It
 * then either handles an app update or continues to menus and the ad image. A network error still
 * continues to menus and the ad image, but a false state or missing data stops at a log line.
 */
package com.obsavio.loading;

import com.cdtv.protollib.util.MATool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;
import com.squareup.okhttp.Request;
import com.obsavio.base.AppConfig;
import com.obsavio.base.CustomApplication;
import com.obsavio.http.base.HttpCallback;
import com.obsavio.model.SystemInfo;
import com.obsavio.model.UpdateInfo;
import com.obsavio.model.template.SingleResult;
import com.obsavio.utils.ServerTimePrefs;
import com.obsavio.utils.SystemInfoPrefs;
import com.obsavio.utils.UserHelper;

class SystemInfoCallback extends HttpCallback<SingleResult<SystemInfo>> {
	final SplashActivity activity;
	SystemInfoCallback(SplashActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onAfter() {
		super.onAfter();
	}
	@Override
	public void onError(Request request, Exception e) {
		LogUtils.e("Exception==" + e);
		activity.loadMenus();
		activity.loadAdImage();
	}
	@Override
	public void onResponse(SingleResult<SystemInfo> result) {
		if (result == null || !result.getState() || !ObjTool.isNotNull(result.getData())) {
			LogUtils.e("SYSINFO获取失败");
			return;
		}
		//保存系統參數
		SystemInfoPrefs.saveSystemInfo(result.getData());
		//设置服务器地址
		AppConfig.updateServers(result.getData());
		// The gap is server seconds minus device seconds: a nowTime of 1000 against a device clock
		// of 990000 ms gives 10.
		ServerTimePrefs.saveTimeDiff2(result.getData().getNowTime() - (System.currentTimeMillis() / 1000));
		//时差全局化
		StringTool.setSysGapTime(result.getData().getNowTime() - (System.currentTimeMillis() / 1000));
		// The log server address and port come from this same response.
		MATool.initialize(CustomApplication.getInstance(), ServerTimePrefs.getTimeDiff(), "YOUR_MA_APP_ID", result.getData().getLogServer().getServer_ip(), result.getData().getLogServer().getServer_port(), CustomApplication.location, UserHelper.getUserId(), "YOUR_MA_APP_KEY", AppConfig.pageLimit);
		MATool.getInstance().sendClientSession(activity);
		//检测是否需要更新
		UpdateInfo updateInfo = result.getData().getUpdateInfo();
		LogUtils.e("getVersion()==" + activity.getVersionCode());
		// Only an update whose version code is higher than the installed one diverts to
		// handleUpdate; otherwise menus and the ad image load at once.
		if (updateInfo != null && updateInfo.getVersioncode() > activity.getVersionCode()) {
			activity.handleUpdate(updateInfo);
		} else {
			activity.loadMenus();
			activity.loadAdImage();
		}
	}
}
