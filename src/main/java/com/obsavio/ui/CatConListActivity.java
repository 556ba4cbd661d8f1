/*
 * Shows the content list of one column in a CatConNoGalleryView. onCreate sets the layout and
 * calls initialize, which reads "mLabel" as the page name, finds the view, then reads "catID" and
 * "catName" and sets the header. initViews must run before bindHeadLeftClick, because loadCatList
 * uses the view it finds. With no column id the screen shows a message and closes.
 */
package com.obsavio.ui;

import android.os.Bundle;
import android.view.View;

import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivityOld;
import com.obsavio.view.CatConNoGalleryView;

public class CatConListActivity extends BaseActivityOld {

	CatConNoGalleryView catConView;

	/**
	 * Set as the header's left-button listener in bindHeadLeftClick.
	 */
	View.OnClickListener headerClickListener = new CatConListBackListener(this);
	String catId = "";
	String catName = "";

	@Override
	protected void initViews() {
		super.initViews();
		catConView = (CatConNoGalleryView) findViewById(R.id.catcon_view);
	}

	@Override
	protected void bindHeadLeftClick() {
		super.bindHeadLeftClick();

		catId = getIntent().getStringExtra("catID");
		catName = getIntent().getStringExtra("catName");

		headViews.leftView.setOnClickListener(headerClickListener);

		if (ObjTool.isNotNull(catName))
			headViews.titleView.setText(catName);

		loadCatList();
	}

	private void loadCatList() {
		// A missing or empty id hides the loading state, shows a "column ID is empty" toast, and
		// finishes at once.
		if (ObjTool.isNotNull(catId)) {
			catConView.setCatData(catId, pageName);
		} else {
			dismissLoading();
			AppTool.tsMsg(context, "栏目ID为空，无法获取数据");
			finish();
		}
	}

	void initialize() {
		context = this;
		pageName = this.getIntent().getExtras().getString("mLabel");
		initViews();
		bindHeadLeftClick();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_catcon_list);
		initialize();
	}

}
