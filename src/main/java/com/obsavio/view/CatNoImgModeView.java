/*
 * Shows a category title with a strip that scrolls sideways, one item per content entry.
 * setCatData derives the parent path and parent name from the full path, then inflates a
 * program_item for each entry with its title and thumbnail. Each item gets a click listener
 * holding this view and its own entry, and the "more" text gets a listener holding this view. If
 * the category has no entries, the strip is hidden.
 */
package com.obsavio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;
import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.ImageOptions;
import com.obsavio.model.CategoryStruct;
import com.obsavio.model.ContentStruct;

import java.util.ArrayList;

public class CatNoImgModeView extends BaseFrameLayout {

	TextView titleInfo ;
	TextView moreText;
	
	CustomHoriScrollView scrollView;
	LinearLayout container;
	CategoryStruct category;
	ArrayList<ContentStruct> contents;

	public CatNoImgModeView(Context context) {
		super(context);
		initViews(context);
	}

	public CatNoImgModeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public CatNoImgModeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	private void initViews(Context context) {
		this.context = context;
		View rootView = LayoutInflater.from(context).inflate(
				R.layout.widget_cat_noimg_mode, this, true);
		titleInfo = (TextView) rootView.findViewById(R.id.item_title_info);
		moreText   = (TextView) rootView.findViewById(R.id.item_title_more);
		container = (LinearLayout) rootView.findViewById(R.id.container);
		// The horizontal scroller that wraps container; it is hidden when there are no entries.
		scrollView = (CustomHoriScrollView) rootView.findViewById(R.id.hscrollView);
	}

	void initAnimations() {
		moreText.setOnClickListener(new CatNoImgListClickListener(this));
	}

	public void setCatData(CategoryStruct category) {
		this.category = category;
		// category must be non-null, because its getters are called directly.
		parentPath = StringTool.getParentPath(category.getFull_path());
		parentCatName = StringTool.getParentCatName(category.getFull_path());
		titleInfo.setText(category.getCatname());
		contents = category.getLists();
		if (ObjTool.isNotNull(contents)) {
			// One LayoutParams object is shared by every item: width wraps content, height fills
			// the strip, and all sides have a 10 pixel margin.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.FILL_PARENT);
			params.leftMargin = 10;
			params.topMargin = 10;
			params.bottomMargin =10;
			params.rightMargin = 10;
			// Items are added after any children already in container, because nothing is removed
			// here.
			for (ContentStruct struct : contents) {
				// It is inflated with no parent, so the item's own root layout params are dropped
				// and the shared params above are used.
				View view = LayoutInflater.from(context).inflate(
						R.layout.program_item, null);
				ImageView image = (ImageView) view.findViewById(R.id.piv);
				TextView descTV = (TextView) view.findViewById(R.id.pdesc);
				descTV.setText(struct.title);
				ImageLoader.getInstance().displayImage(struct.thumb, image,
						ImageOptions.defaultOptions,
						CustomApplication.helper);
				view.setOnClickListener(new CatNoImgContentClickListener(this,struct));
				container.addView(view,params);
			}
		}else{
			// Only the strip is hidden; the title and "more" text stay visible, and this method
			// never shows the strip again.
			scrollView.setVisibility(GONE);
		}
		initAnimations();
	}
}
