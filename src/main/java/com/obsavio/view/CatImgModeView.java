/*
 * Binds one CategoryStruct to a card that shows an image, a name, a description, an optional live
 * time and a weibo label. setCatData works out the parent path and parent name from the category's
 * full path, loads the image with Universal Image Loader and fills the text. It then attaches
 * click listeners to the card and the weibo label; each listener gets this view, so it can read
 * the stored category.
 */
package com.obsavio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;
import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.ImageOptions;
import com.obsavio.model.CategoryStruct;

public class CatImgModeView extends BaseFrameLayout {

	TextView catName;
	TextView timeText;
	TextView timeStrText;
	TextView descText;
	TextView weiboText;
	ImageView image;
	CategoryStruct category;
	View root;

	public CatImgModeView(Context context) {
		super(context);
		initViews(context);
	}

	public CatImgModeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public CatImgModeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	private void initViews(Context context) {
		this.context = context;
		// With attachToRoot true, inflate returns this view itself, so root and the card's click
		// target are this view.
		root = LayoutInflater.from(context).inflate(
				R.layout.widget_cat_img_mode, this, true);
		catName = (TextView) root.findViewById(R.id.cat_name_tv);
		timeText = (TextView) root.findViewById(R.id.time_tv);
		timeStrText = (TextView) root.findViewById(R.id.time_str_tv);
		descText = (TextView) root.findViewById(R.id.cat_desc_tv);
		weiboText = (TextView) root.findViewById(R.id.webo_tv);
		image = (ImageView) root.findViewById(R.id.cat_img_iv);
	}

	/**
	 * Called at the end of every setCatData, which replaces both listeners each time.
	 */
	void initAnimations()  {
		root.setOnClickListener(new ListViewClickListener(this));
		weiboText.setOnClickListener(new EmptyClickListener(this));
	}

	public void setCatData(CategoryStruct category) {
		this.category = category;
		// category must not be null, because its getters are called without a check.
		parentPath = StringTool.getParentPath(category.getFull_path());
		parentCatName = StringTool.getParentCatName(category.getFull_path());
		
		ImageLoader.getInstance().displayImage(category.getImage(), image,
				ImageOptions.defaultOptions,
				CustomApplication.helper);
		catName.setText(category.getCatname());
		descText.setText(category.getDescription());
		// The first element becomes the label and an optional second element the time. With a
		// single element, timeText keeps its earlier text.
		if (ObjTool.isNotNull(category.liveTimeStr)) {
			timeStrText.setText(category.liveTimeStr[0]);
			if (category.liveTimeStr.length > 1)
				timeText.setText(category.liveTimeStr[1]);
		} else {
			timeText.setVisibility(GONE);
			timeStrText.setVisibility(GONE);
		}
		// The weibo label shows only when weiboUrl passes ObjTool.isNotNull.
		if (ObjTool.isNotNull(category.weiboUrl)) {
			weiboText.setVisibility(View.VISIBLE);
		} else {
			weiboText.setVisibility(View.GONE);
		}
		initAnimations();
	}
}
