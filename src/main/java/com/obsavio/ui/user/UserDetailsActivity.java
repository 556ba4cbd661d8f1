/*
 * Shows the signed-in user's profile and lets them change it. onCreate wires the rows and asks
 * ApiClient for the profile, and UserDetailsHandler receives the reply. onResume redraws the views
 * from the user stored in UserHelper, so edits made on the child screens show up on return. The
 * avatar row opens the image picker, and onActivityResult resolves the picked file and uploads it
 * through UploadFileTask. Logging out goes through a confirm dialog.
 */
package com.obsavio.ui.user;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obsavio.app.R;
import com.obsavio.base.AppConfig;
import com.obsavio.base.BaseActivity;
import com.obsavio.base.ImageOptions;
import com.obsavio.http.ApiClient;
import com.obsavio.http.UploadFileTask;
import com.obsavio.model.UserInfo;
import com.obsavio.utils.UserHelper;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人资料: the signed-in user's avatar, nickname, mobile and level, with links to change them and
 * to log out.
 */
public class UserDetailsActivity extends BaseActivity {
	/**
	 * Request code for the image picker; onActivityResult ignores any other code.
	 */
	private static final int PICK_AVATAR = 1;
	Context context;
	ImageView headPhoto;
	TextView nickText;
	TextView mobileText;
	TextView darenLevel;
	/**
	 * Receives the fetchProfile reply sent from onCreate.
	 */
	Handler handler = new UserDetailsHandler(this);

	private void initViews() {
		initTitleBar();
		titleText.setText(getResources().getString(R.string.self_title));
		titleRight.setVisibility(View.GONE);
		headPhoto = (ImageView) findViewById(R.id.head_photo);
		nickText = (TextView) findViewById(R.id.nick_text);
		mobileText = (TextView) findViewById(R.id.mobile_text);
		darenLevel = (TextView) findViewById(R.id.daren_level);
		// Every row shares onClick, which switches on the view id.
		int[] rows = { R.id.layout_thumb_fix, R.id.layout_nick_fix, R.id.layout_zhibu_fix, R.id.layout_mobile_fix, R.id.layout_pwd_fix,
				R.id.layout_account_fix, R.id.layout_daren_fix, R.id.logout_submit_tv };
		for (int row : rows) {
			findViewById(row).setOnClickListener(this);
		}
	}

	void refreshUserInfo() {
		UserInfo user = UserHelper.getCurrentUser();
		// With no stored user the views keep what they already show; clearUserViews is the
		// separate reset.
		if (user == null) {
			return;
		}
		// fastjson fills the server's "avatar" into _avatar; an upload sets avatar (UserHelper.updateAvatar)
		ImageLoader.getInstance().displayImage(user.getAvatar() != null ? user.getAvatar() : user.get_avatar(), headPhoto,
				ImageOptions.avatarOptions);
		nickText.setText(user.getNickname());
		mobileText.setText(user.getMobile());
		darenLevel.setText(getResources().getString(R.string.daren_exp_level, user.getExp_level()));
	}

	/**
	 * Resets to the default head image and blank texts.
	 */
	void clearUserViews() {
		headPhoto.setImageResource(R.drawable.default_head);
		nickText.setText("");
		mobileText.setText("");
		darenLevel.setText("");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_thumb_fix:
			// ACTION_PICK on the external images collection returns a content URI in the result
			// data.
			startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_AVATAR);
			break;
		case R.id.layout_nick_fix:
			openActivity(UserNameFix.class, false);
			break;
		case R.id.layout_zhibu_fix:
			openActivity(UserZhibuNameFix.class, false);
			break;
		case R.id.layout_mobile_fix:
			openActivity(UserModifyMobileActivity.class, false);
			break;
		case R.id.layout_pwd_fix:
			openActivity(UserModifyPwdActivity.class, false);
			break;
		case R.id.layout_account_fix:
			openActivity(UserAccountManagerActivity.class, false);
			break;
		case R.id.layout_daren_fix:
			openActivity(UserExpActivity.class, false);
			break;
		case R.id.logout_submit_tv:
			new AlertDialog.Builder(this).setMessage(getResources().getString(R.string.self_logout) + "?")
					.setPositiveButton("确定", new LogoutConfirmListener(this))
					.setNegativeButton("取消", new DialogDismissListener(this)).create().show();
			break;
		default:
			break;
		}
	}

	/**
	 * The picked image is uploaded as the new avatar; UserDetailsCallback stores its address.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick, another request code or a result without a URI uploads nothing.
		if (requestCode != PICK_AVATAR || resultCode != RESULT_OK || data == null || data.getData() == null) {
			return;
		}
		// The URI's own path is the fallback when the media query gives no row.
		String path = data.getData().getPath();
		// The DATA column holds the file path that the upload needs.
		Cursor cursor = getContentResolver().query(data.getData(), new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				path = cursor.getString(0);
			}
			// The cursor is closed whether or not it had a row.
			cursor.close();
		}
		try {
			JSONObject json = new JSONObject();
			// The auth token and client go into the JSON, which is then signed; the signature
			// becomes the URL's query string.
			json.put("auth", UserHelper.getOpAuthToken());
			json.put("client", "app");
			json = AppConfig.signJson(json);
			String url = AppConfig.getUcUrl() + "/api/2/profile/avatar?" + AppConfig.buildSignature(json);
			// The dialog is shown only after signing succeeds.
			showProgressDialog("图片上传中，请稍等");
			// Arguments, in order: upload URL, local file path, form field "avatar" and file name.
			new UploadFileTask(new UserDetailsCallback(this)).execute(url, path, "avatar", new File(path).getName());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.user_detail);
		initViews();
		// The profile is fetched once per creation, while onResume redraws from the stored user on
		// every return.
		ApiClient.getInstance().fetchProfile(handler);
	}

	@Override
	protected void onResume() {
		super.onResume();
		refreshUserInfo();
	}
}
