/*
 * Shows the stored user's nickname, experience value and level, and wires three help rows to one
 * ExpHelpClickListener, which reads the urls array. onCreate builds urls before initViews runs, so
 * the array exists before any row can be tapped.
 */
package com.obsavio.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obsavio.app.R;
import com.obsavio.base.AppConfig;
import com.obsavio.base.BaseActivity;
import com.obsavio.model.UserInfo;
import com.obsavio.utils.UserHelper;

/**
 * 我的达人: the user's experience value and level, with the three help pages about them.
 */
public class UserExpActivity extends BaseActivity {
	/**
	 * What experience is, what a daren is, how to become one; ExpHelpClickListener opens them.
	 */
	String[] urls;

	private void initViews() {
		initTitleBar();
		titleText.setText(getResources().getString(R.string.self_daren));
		titleRight.setVisibility(View.GONE);
		ExpHelpClickListener listener = new ExpHelpClickListener(this);
		findViewById(R.id.exp_what_fix).setOnClickListener(listener);
		findViewById(R.id.daren_what_fix).setOnClickListener(listener);
		findViewById(R.id.daren_how_fix).setOnClickListener(listener);
		UserInfo user = UserHelper.getCurrentUser();
		// With no stored user the three texts keep their layout defaults.
		if (user != null) {
			((TextView) findViewById(R.id.nick_name)).setText(user.getNickname());
			((TextView) findViewById(R.id.value_text)).setText(getResources().getString(R.string.daren_exp_value, user.getExp_value()));
			((TextView) findViewById(R.id.level_text)).setText(getResources().getString(R.string.daren_exp_level, user.getExp_level()));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_exp);
		// All three pages are built from the same UC base URL.
		urls = new String[] { AppConfig.getUcUrl() + "/help/exp.html", AppConfig.getUcUrl() + "/help/daren_what.html",
				AppConfig.getUcUrl() + "/help/daren_how.html" };
		initViews();
	}
}
