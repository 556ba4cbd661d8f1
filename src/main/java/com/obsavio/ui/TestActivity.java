/*
 * Test screen titled 测试 that hosts one XConPListView. It calls initTitleBar before setting
 * titleText, then passes the list the fixed arguments "1305", "测试", "测试".
 */
package com.obsavio.ui;

import android.os.Bundle;
import android.view.View;

import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.view.XConPListView;

public class TestActivity extends BaseActivity {
	XConPListView listView = null;
	private TestActivity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_test);
		setupViews();
	}

	private void setupViews() {
		activity = TestActivity.this;
		initTitleBar();
		titleText.setText("测试");
		loadList();
	}

	public void loadList() {
		listView = (XConPListView) findViewById(R.id.xConPListView);
		listView.setParams("1305", "测试", "测试");
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
