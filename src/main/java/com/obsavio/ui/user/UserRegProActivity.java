/*
 * Shows the user agreement. onCreate sets the layout, then setupPage calls loadAgreement, which
 * sets up the title bar, finds the text view and starts a fetch whose reply goes to RegProHandler.
 */
package com.obsavio.ui.user;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.http.ApiClient;

/**
 * 注册协议页面
 * 
 */
public class UserRegProActivity extends BaseActivity {
	Handler loadHandler = new RegProHandler(this);

	TextView contentView;

	void setupPage() {
		this.loadAgreement();
	}

	public void loadAgreement() {
		this.initTitleBar();
		this.titleText.setText("用户协议");
		this.titleRight.setVisibility(View.GONE);

		contentView = (TextView) this
				.findViewById(R.id.xiangqing_detail_text);
		ApiClient.getInstance().fetchCategories(loadHandler);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before setupPage, because loadAgreement looks up views in it.
		this.setContentView(R.layout.user_reg_pro);
		this.setupPage();
	}
}
