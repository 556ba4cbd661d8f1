/*
 * A detail page for one category. initFromIntent reads "mLabel" as the page name, finds the views,
 * and sizes the header image. It then reads "catID" and starts a CatDetTask with taskCallback,
 * showing a loading state while it runs. bindCategory later fills the page from the category
 * field, which must be set before it is called: the title, the optional image with its live time,
 * the optional action menu, and the XConPListView list. Without a category id the page shows a
 * message and closes.
 */
package com.obsavio.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;
import com.obsavio.app.R;
import com.obsavio.base.AppConstants;
import com.obsavio.base.BaseActivityOld;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.ImageOptions;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.CatDetTask;
import com.obsavio.model.ActionMenuStruct;
import com.obsavio.model.CategoryStruct;
import com.obsavio.view.ActionMenu;
import com.obsavio.view.ActionMenuListener;
import com.obsavio.view.XConPListView;

public class CatDetActivity extends BaseActivityOld implements ActionMenuListener {
	ImageView detailImage;

	ActionMenu actionMenu;
	XConPListView listView;

	CategoryStruct category;

	TextView timeText;
	RelativeLayout imageContainer;

	String catId;
	/**
	 * Defaults to the first entry of AppConstants.TYPE_CODES.
	 */
	String defaultLabel = AppConstants.TYPE_CODES[0];
	View.OnClickListener clickListener = new CatDetBackListener(this);
	/**
	 * Passed to CatDetTask as its callback when the category is loaded.
	 */
	LogPrinter taskCallback = new CatDetTaskCallback(this);

	@Override
	public void onActionMenuItemClick(View actionMenu, ActionMenuStruct item, int position) {

	}

	@Override
	public void initViews() {
		super.initViews();
		imageContainer = (RelativeLayout) findViewById(R.id.im_container);
		timeText = (TextView) findViewById(R.id.time_tv);
		detailImage = (ImageView) findViewById(R.id.cat_img_iv);
		// The image area spans the screen width at a 640:310 ratio; a 1080 px wide screen gives
		// 1080 * 310 / 640 = 523 px, with integer division.
		imageContainer.setLayoutParams(new LinearLayout.LayoutParams(PhoneUtil.getDMWidth(context), PhoneUtil.getDMWidth(context)
				* 310 / 640));
		actionMenu = (ActionMenu) findViewById(R.id.action_menu);
		listView = (XConPListView) findViewById(R.id.x_listview);
	}

	@Override
	public void bindHeadLeftClick() {
		super.bindHeadLeftClick();
		catId = this.getIntent().getStringExtra("catID");
		// The back listener is only attached when a category id is present; otherwise a toast is
		// shown and the activity closes.
		if (ObjTool.isNotNull(catId)) {
			loadCategory();
			headViews.leftView.setOnClickListener(clickListener);
		} else {
			AppTool.tsMsg(context, "栏目ID为空,无法获取数据");
			closeActivity();
		}
	}

	void loadCategory() {
		// The loading state is shown before the task starts.
		showLoading();
		CatDetTask catTask = new CatDetTask(taskCallback, this);
		catTask.execute(catId);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_cat_det);
		initFromIntent();
	}

	void bindCategory() {
		headViews.titleView.setText(category.getCatname());
		if (ObjTool.isNotNull(category.detImg)) {
			imageContainer.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage(category.detImg, detailImage, ImageOptions.detailOptions,
					CustomApplication.helper);
			// The live time is shown only when there is a detail image, as the first two entries
			// of liveTimeStr joined with no separator.
			if (ObjTool.isNotNull(category.liveTimeStr)) {
				timeText.setText(category.liveTimeStr[0] + category.liveTimeStr[1]);
				timeText.setVisibility(View.VISIBLE);
			}
		}
		setupActionMenu();
		loadList();
	}

	void setupActionMenu() {
		if(ObjTool.isNotNull(category.getItv_setting())){
			// The first argument is (screen width - 50) / 140 in whole numbers; a 1080 px screen
			// gives 1030 / 140 = 7. The other two arguments are 140 and 40 dp converted to pixels.
			actionMenu.setItemLayout((PhoneUtil.getDMWidth(context) - 50) / 140, 140, PhoneUtil.dip2px(context, 40));
			actionMenu.setMenus(category.getItv_setting());
			actionMenu.setOnActionItemSelectedListener(this);
			
			actionMenu.setVisibility(View.VISIBLE);
		}
	}

	void loadList() {
		// The list is configured with the category id, the page name and a fixed label.
		listView.setParams(category.getCatid(),pageName,"列表查看");
	}

	private void initFromIntent() {
		context = this;
		pageName = this.getIntent().getExtras().getString("mLabel");
		initViews();
		bindHeadLeftClick();
	}

}
