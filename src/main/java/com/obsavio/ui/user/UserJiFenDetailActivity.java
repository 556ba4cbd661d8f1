/*
 * Shows the stored user's points with the title bar's back image wired to JiFenCloseListener.
 */
package com.obsavio.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.model.UserInfo;
import com.obsavio.utils.UserHelper;

/**
 * 积分详情: the user's points; the title bar's back control closes it.
 */
public class UserJiFenDetailActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_jifen_detai);
		initTitleBar();
		titleText.setText(getResources().getString(R.string.jifen_detail_title));
		titleRight.setVisibility(View.GONE);
		titleLeftImage.setOnClickListener(new JiFenCloseListener(this));
		UserInfo user = UserHelper.getCurrentUser();
		// Only the first mymoney entry is read; a null user or empty list leaves the layout text.
		if (user != null && user.getMymoney() != null && user.getMymoney().size() > 0) {
			((TextView) findViewById(R.id.jifen_count)).setText(getResources().getString(R.string.jifen_count,
					user.getMymoney().get(0).getFum_gold()));
		}
	}
}
