/*
 * Shows the images of one folder for checking, with the paths and title taken from the intent. The
 * selection lives in the adapter. The back button and the title-bar back element both save it
 * through ImageSelectionStore and finish without a result. The done button saves it and returns
 * RESULT_OK, so the album screen closes as well.
 */
package com.obsavio.ui.zangxun.img;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.obsavio.app.R;
import com.obsavio.base.BaseActivity;
import com.obsavio.ui.zangxun.img.ImageSelectCache.ImageSelectionStore;
import com.obsavio.ui.zangxun.img.adapter.ImageListAdapter;

import java.util.ArrayList;

/**
* @ClassName: ImageListActivity.java
* @Description: 图片选择列表页面
* 
 */
public class ImageListActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	private GridView imagesGrid = null;

	public static final String EXTRA_TITLE = "extra_title";

	public static final String EXTRA_IMAGES = "extra_images";

	private ArrayList<String> images = new ArrayList<String>();

	ImageListAdapter adapter = null;

	private void setupAdapter(ArrayList<String> images) {
		adapter = new ImageListAdapter(this, images, imagesGrid);
		imagesGrid.setAdapter(adapter);

		imagesGrid.setOnItemClickListener(this);
	}

	private void initViews() {
		imagesGrid = (GridView) findViewById(R.id.images_gv);
	}

	@Override
	public void onBackPressed() {
		// With no EXTRA_IMAGES the adapter is never built, so nothing is saved.
		if (adapter != null) {
			ImageSelectionStore.save(this, adapter.getSelectedPaths());
		}

		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_list);

		Intent intent = getIntent();
		String title = intent.getStringExtra(EXTRA_TITLE);
		initTitleBar();
		titleText.setText(title);
		titleRight.setCompoundDrawables(null, null, null, null);
		// The left title element carries the album label and leads back through ListBackListener.
		titleLeftImage.setText("相册");
		titleLeftImage.setOnClickListener(new ListBackListener(this));
		titleRight.setText("完成");
		titleRight.setBackgroundResource(R.drawable.conner_white_stroke);
		titleRight.setOnClickListener(new ListDoneListener(this));

		initViews();

		if (intent.hasExtra(EXTRA_IMAGES)) {
			images = intent.getStringArrayListExtra(EXTRA_IMAGES);
			setupAdapter(images);
		}
	}

	/**
	 * Left empty: checking happens through each cell's click area, which ItemCheckClickListener
	 * handles.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}
}
