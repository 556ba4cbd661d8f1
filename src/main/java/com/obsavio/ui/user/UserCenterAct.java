package com.obsavio.ui.user;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.base.ImageOptions;
import com.obsavio.http.ApiClient;
import com.obsavio.model.UserInfo;
import com.obsavio.utils.NavigationUtil;
import com.obsavio.utils.UserHelper;

/**
 * 我的: the user tab of MainActivity. Shows the signed-in user's name and avatar (a tap opens the
 * details, or the login screen when nobody is signed in) and links to the user's screens; those
 * that show the user's own data ask for a login first.
 */
public class UserCenterAct extends BaseActivity {
	ImageView headPhoto;
	TextView nickName;
	TextView logoutText;
	Handler handler = new UserCenterHandler(this);

	private void initViews() {
		headPhoto = (ImageView) findViewById(R.id.head_photo);
		nickName = (TextView) findViewById(R.id.nick_name);
		logoutText = (TextView) findViewById(R.id.tv_logout);
		logoutText.setOnClickListener(this);
		int[] rows = { R.id.layout_detail, R.id.layout_xiaoxi_fix, R.id.layout_gonggao_fix, R.id.layout_fav_fix,
				R.id.layout_jifen_fix, R.id.layout_sc_fix, R.id.layout_dizhi_fix, R.id.layout_wdjp_fix,
				R.id.layout_setting_fix, R.id.layout_about_fix };
		for (int row : rows) {
			findViewById(row).setOnClickListener(this);
		}
	}

	/**
	 * Shows the stored user, or the login prompt when there is none.
	 */
	void reloadUserInfo() {
		UserInfo user = UserHelper.getCurrentUser();
		if (user == null) {
			headPhoto.setImageResource(R.drawable.default_head);
			nickName.setText(R.string.login_btn);
			logoutText.setVisibility(View.GONE);
		} else {
			// fastjson fills the server's "avatar" into _avatar; an upload sets avatar (UserHelper.updateAvatar)
			ImageLoader.getInstance().displayImage(user.getAvatar() != null ? user.getAvatar() : user.get_avatar(), headPhoto,
					ImageOptions.avatarOptions);
			nickName.setText(user.getNickname() == null ? user.getUsername() : user.getNickname());
			logoutText.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The server no longer accepts the stored login: it is dropped and the login prompt shown.
	 */
	void handleTokenExpired() {
		UserHelper.clearCurrentUser();
		reloadUserInfo();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_logout:
			showLoading();
			ApiClient.getInstance().fetchWithKey(handler, UserHelper.getUserId());
			break;
		case R.id.layout_detail:
			openActivity(UserHelper.isLoggedIn() ? UserDetailsActivity.class : LoginAct.class, false);
			break;
		case R.id.layout_xiaoxi_fix:
			if (NavigationUtil.checkLoggedIn(this))
				openActivity(XiTongXiaoXiActivity.class, false);
			break;
		case R.id.layout_gonggao_fix:
			openActivity(TaiNeiXiaoXiActivity.class, false);
			break;
		case R.id.layout_fav_fix:
			if (NavigationUtil.checkLoggedIn(this))
				openActivity(UserFavActivity.class, false);
			break;
		case R.id.layout_jifen_fix:
			if (NavigationUtil.checkLoggedIn(this))
				openActivity(UserJiFenActivity.class, false);
			break;
		case R.id.layout_sc_fix:
			openActivity(UserJiFenSCActivity.class, false);
			break;
		case R.id.layout_dizhi_fix:
			if (NavigationUtil.checkLoggedIn(this))
				openActivity(UserAddressActivity.class, false);
			break;
		case R.id.layout_wdjp_fix:
			if (NavigationUtil.checkLoggedIn(this))
				openActivity(UserJiangPinActivity.class, false);
			break;
		case R.id.layout_setting_fix:
			openActivity(XiTongSheZhiActivity.class, false);
			break;
		case R.id.layout_about_fix:
			openActivity(UserAboutActivity.class, false);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.usercenter_layout);
		initViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
		reloadUserInfo();
		// The stored user is refreshed from the server; UserCenterHandler reloads the views.
		if (UserHelper.isLoggedIn()) {
			ApiClient.getInstance().fetchProfile(handler);
		}
	}
}
