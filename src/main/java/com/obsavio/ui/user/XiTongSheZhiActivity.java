/*
 * Settings page with a cache-clearing row and an image-loading toggle. initViews fills the title
 * and runs a CacheSizeRunnable on a new thread, so measuring the cache stays off the UI thread. It
 * then wires the row to this activity's onClick, which asks for confirmation before handing off to
 * ClearCacheDialogListener. Toggle changes go to SettingsCheckedListener.
 */
package com.obsavio.ui.user;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.obsavio.app.R;
import com.obsavio.base.AppConfig;
import com.obsavio.base.BaseActivity;

public class XiTongSheZhiActivity extends BaseActivity {
	RelativeLayout clearCacheLayout;
	ToggleButton pushToggle;
	TextView cacheSizeView;
	Intent intent;

	/**
	 * Built during construction on the main thread, so it delivers its messages on the main
	 * looper.
	 */
	Handler cacheHandler = new SettingsCacheHandler(
			this);

	private static final int OPTION_ONE = 0x001;
	private static final int OPTION_TWO = 0x002;

	void initViews() {
		this.initTitleBar();
		this.titleText.setText(getResources().getString(
				R.string.my_setting));
		this.titleRight.setVisibility(View.GONE);

		clearCacheLayout = (RelativeLayout) findViewById(R.id.qingchu_huancun);
		cacheSizeView = (TextView) findViewById(R.id.xuancun_count);
		new Thread(new CacheSizeRunnable(this)).start();

		clearCacheLayout.setOnClickListener(this);

		pushToggle = (ToggleButton) findViewById(R.id.xitong_toggle);
		// The toggle shows the inverse of the setting: a true isPicWifiOnly gives an unchecked
		// toggle.
		pushToggle.setChecked(!AppConfig.isPicWifiOnly());
		pushToggle
				.setOnCheckedChangeListener(new SettingsCheckedListener(
						this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.qingchu_huancun:
			// A new dialog is built on each click. Cancel goes to DismissDialogListener and
			// confirm goes to ClearCacheDialogListener.
			new AlertDialog.Builder(this)
					.setTitle("清除缓存")
					.setMessage("是否清除缓存?")
					.setNegativeButton("取消",
							new DismissDialogListener(
									this))
					.setPositiveButton("确定",
							new ClearCacheDialogListener(
									this)).create().show();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.xitong_shezhi_layout);
		this.initViews();
	}
}
