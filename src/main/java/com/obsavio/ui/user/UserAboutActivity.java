/*
 * An about screen whose rows open in-app web pages or start an update check. onCreate inflates the
 * layout and initViews wires five rows to onClick. Four rows pass one entry of urls, a localized
 * title and the user's auth token to NavigationUtil.openWebPage. The update row shows a loading
 * indicator and calls checkUpdate, and handleUpdateInfo then either asks the user through a dialog
 * or starts an APK download straight away.
 */
package com.obsavio.ui.user;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obsavio.app.R;
import com.obsavio.base.AppConfig;
import com.obsavio.base.BaseActivity;
import com.obsavio.base.CustomApplication;
import com.obsavio.http.base.HttpManager;
import com.obsavio.model.UpdateInfo;
import com.obsavio.update.AppUpdater;
import com.obsavio.utils.NavigationUtil;
import com.obsavio.utils.UserHelper;

/**
 * <pre>
 * 
 * 关于
 * 
 * </pre>
 */
public class UserAboutActivity extends BaseActivity {

	private View versionLayout;
	private View aboutLayout;
	private View feedbackLayout;
	private View lawLayout;
	private View updateLayout;

	private TextView logoText;
	/**
	 * Order matters: index 0 is opened by the version row, 1 by the about row, 2 by the feedback
	 * row and 3 by the legal row, matching the indices used in onClick.
	 */
	private String[] urls = {
			"http://www.tvportal.example/list-1232-1.html",
			"http://www.tvportal.example/list-1231-1.html",
			"http://www.tvportal.example/index.php?m=formguide&c=index&a=mobileshow&formid=63&siteid=1",
			"http://www.tvportal.example/list-1233-1.html" };

	/**
	 * Sends the request to AppConfig.sysApiUrl and hands the reply to a VersionCheckCallback built
	 * with this activity.
	 */
	public void checkUpdate() {
		HttpManager.request(AppConfig.sysApiUrl, new VersionCheckCallback(this));
	}

	private void handleUpdateInfo(UpdateInfo updateInfo) {
		// Only the exact string "0" from getIs_update leads to the confirmation dialog; any other
		// value, including null, downloads at once with no prompt.
		if ("0".equals(updateInfo.getIs_update())) {
			showUpdateDialog(updateInfo);
		} else {
			AppUpdater appUpdater = new AppUpdater(this);
			// 开始下载
			appUpdater.downloadApk(updateInfo.getUrl());
		}
	}

	void showUpdateDialog(final UpdateInfo updateInfo) {
		new AlertDialog.Builder(this)
				.setTitle(getString(R.string.update_dialog_tit))
				.setMessage(updateInfo.getDesc())
				.setPositiveButton(getString(R.string.update_ok_txt),
						new UpdateConfirmListener(this, updateInfo))
				.setNegativeButton(getString(R.string.update_no_txt),
						new DismissClickListener(this)).create().show();
	}

	/**
	 * Returns 0 when the package lookup throws, so a caller cannot tell a failed lookup from a
	 * real code of 0.
	 */
	public int getVersionCode() {
		int versionCode = 0;
		try {
			versionCode = getPackageManager().getPackageInfo(
							getPackageName(),
					0).versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	private void initViews() {

		initTitleBar();
		titleText.setText(getResources().getString(R.string.about_title));
		titleRight.setVisibility(View.GONE);
		versionLayout = findViewById(R.id.layout_banben_fix);
		aboutLayout = findViewById(R.id.layout_guanyu_fix);
		feedbackLayout = findViewById(R.id.layout_fankui_fix);
		lawLayout = findViewById(R.id.layout_falv_fix);
		updateLayout = findViewById(R.id.layout_update_fix);

		logoText = (TextView) findViewById(R.id.logo_text);
		// The label reads as the app name, then " Version ", then the version name from
		// CustomApplication.
		logoText.setText(getResources().getString(R.string.app_name) + " Version "
				+ CustomApplication.getVersionName());

		versionLayout.setOnClickListener(this);
		aboutLayout.setOnClickListener(this);
		feedbackLayout.setOnClickListener(this);
		lawLayout.setOnClickListener(this);
		updateLayout.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_banben_fix:
			NavigationUtil.openWebPage(UserAboutActivity.this, urls[0],
					getResources().getString(R.string.about_version),
					UserHelper.getOpAuthToken());
			break;
		case R.id.layout_guanyu_fix:
			NavigationUtil.openWebPage(UserAboutActivity.this, urls[1],
					getResources().getString(R.string.about_about),
					UserHelper.getOpAuthToken());
			break;
		case R.id.layout_fankui_fix:
			NavigationUtil.openWebPage(UserAboutActivity.this, urls[2],
					getResources().getString(R.string.about_feedback),
					UserHelper.getOpAuthToken());
			break;
		case R.id.layout_falv_fix:
			NavigationUtil.openWebPage(UserAboutActivity.this, urls[3],
					getResources().getString(R.string.about_law),
					UserHelper.getOpAuthToken());
			break;
		case R.id.layout_update_fix:
			// The loading indicator is shown before the request is sent; nothing in this class
			// dismisses it.
			showLoading();
			checkUpdate();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.user_about);

		initViews();

	}

}
