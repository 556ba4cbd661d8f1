/*
 * Forwards each click on its view to the activity's submit(), adding no checks of its own.
 */
package com.obsavio.ui.yueba;

import android.view.View;

/**
 * 报名按钮被点击
 */
class YueBaSignUpClickListener implements View.OnClickListener {

	final YueBaBaoMingActivity activity;

	YueBaSignUpClickListener(YueBaBaoMingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.submit();
	}
}
