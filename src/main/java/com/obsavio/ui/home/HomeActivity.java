/*
 * Home screen that loads home_layout, starts the HomeView animations and sets up the MATool
 * action-log service before initializing the app user agent.
 */
package com.obsavio.ui.home;

import android.os.Bundle;

import com.cdtv.protollib.util.MATool;
import com.ocean.util.LogUtils;
import com.obsavio.app.R;
import com.obsavio.base.AppConfig;
import com.obsavio.base.BaseActivity;
import com.obsavio.base.CustomApplication;
import com.obsavio.model.SystemInfo;
import com.obsavio.utils.ServerTimePrefs;
import com.obsavio.utils.SystemInfoPrefs;
import com.obsavio.utils.UserHelper;
import com.obsavio.view.HomeView;

public class HomeActivity extends BaseActivity {
	
	/**
	 * The log service is set up only when system info has been stored; otherwise MATool.initialize
	 * is skipped. The log server address and port come from that info, and the stored server time
	 * difference is passed along.
	 */
	private void initLogService(){
		SystemInfo systemInfo = SystemInfoPrefs.getSystemInfo();
		if(null != systemInfo){
			MATool.initialize(CustomApplication.getInstance(), ServerTimePrefs.getTimeDiff(), "YOUR_SOFTWARE_ID",
					systemInfo.getLogServer().getServer_ip(),
					systemInfo.getLogServer().getServer_port(),
					CustomApplication.location, UserHelper.getUserId(),
					"YOUR_PLATFORM_ID", AppConfig.pageLimit);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_layout);
		pageName = "首页";
		HomeView homeView=(HomeView) findViewById(R.id.homeview);
		homeView.initAnimations();
		initLogService();

		CustomApplication.initUserAgent();
	}
	
	
	@Override
	protected void onResume() {
		super.onResume();	
		LogUtils.e("CHANAL_ID==" + AppConfig.pageLimit);
	}


}
