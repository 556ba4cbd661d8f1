/*
 * Shows the stored user's points and wires two rows to a JiFenClickListener; onCreate sets
 * detailUrl before initViews, so it exists before any tap.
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
 * 我的积分: the user's points, what points are (a web page) and the points records.
 */
public class UserJiFenActivity extends BaseActivity {
	String detailUrl;

	private void initViews() {
		initTitleBar();
		titleText.setText(getResources().getString(R.string.jifen_title));
		titleRight.setVisibility(View.GONE);
		JiFenClickListener listener = new JiFenClickListener(this);
		findViewById(R.id.layout_what_fix).setOnClickListener(listener);
		findViewById(R.id.layout_jilu_fix).setOnClickListener(listener);
		UserInfo user = UserHelper.getCurrentUser();
		// A null user or a null or empty mymoney list leaves the layout's text; otherwise the
		// first entry's gold is shown.
		if (user != null && user.getMymoney() != null && user.getMymoney().size() > 0) {
			((TextView) findViewById(R.id.jifen_count)).setText(getResources().getString(R.string.jifen_count,
					user.getMymoney().get(0).getFum_gold()));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_jifen);
		detailUrl = AppConfig.getUcUrl() + "/help/jifen.html";
		initViews();
	}
}
