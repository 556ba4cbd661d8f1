/*
 * Shows a row of pictures in a gallery sized to the screen width, with one indicator dot per
 * picture and a position label. Each constructor inflates the layout and loads the two dot
 * drawables. setData must come next: it stores the list and the ContentStruct, then builds the
 * adapter, the dots and the listeners. The select and click listeners get this view itself, so
 * they share its fields.
 */
package com.obsavio.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ocean.util.BitmapUtil;
import com.ocean.util.ObjTool;
import com.obsavio.adapter.PicAdapter;
import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.model.CategoryStruct;
import com.obsavio.model.ContentStruct;
import com.obsavio.model.PicStruct;

import java.util.ArrayList;
import java.util.List;

public class AutoShopDetailGallery extends BaseFrameLayout {

	TopGallery gallery;
	TextView positionText;
	TextView descTitle;
	LinearLayout dotContainer;
	ArrayList<CategoryStruct> categories;

	Drawable selectedDot;
	Drawable unselectedDot;
	int position;
	List<PicStruct> pics;
	PicAdapter adapter;
	ContentStruct content;

	public AutoShopDetailGallery(Context context) {
		super(context);
		initViews(context);
	}

	public AutoShopDetailGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public AutoShopDetailGallery(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	/**
	 * Requires pics to be non-null, which holds because only setData calls this, after its check.
	 * It makes a new adapter and a new set of dots on every call.
	 */
	private void initAnimations() {
		adapter = new PicAdapter(pics, context);
		gallery.setAdapter(adapter);
		// Existing dots are cleared first, so each call builds one dot per picture in the new list.
		dotContainer.removeAllViews();
		for (int i = 0; i < pics.size(); i++) {
			ImageView v = new ImageView(context);
			// Sizes are raw pixels, not dp: 15x15 dots with a 10 pixel gap on the left.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					15, 15);
			params.gravity = Gravity.CENTER_VERTICAL;
			params.leftMargin = 10;

			// Only the first dot starts selected, which matches the "1/N" label that setData
			// writes.
			if (i == 0) {
				v.setImageDrawable(selectedDot);
			} else {
				v.setImageDrawable(unselectedDot);
			}
			dotContainer.addView(v, params);
		}
		gallery.setOnItemSelectedListener(new ShopDetailGallerySelectListener(this));
		gallery.setOnItemClickListener(new ShopDetailGalleryClickListener(this));
	}

	private void initViews(Context context) {
		this.context = context;
		View rootView = LayoutInflater.from(context).inflate(
				R.layout.widget_auto_gallery_shop, this);
		int width = CustomApplication.getScreenWidth();
		// Height keeps a 640:310 ratio using integer division, e.g. a 1080 pixel wide screen gives
		// 1080*310/640 = 523.
		int height = width * 310 / 640;
		rootView.findViewById(R.id.tg_rl).setLayoutParams(
				new FrameLayout.LayoutParams(width, height));
		gallery = (TopGallery) rootView.findViewById(R.id.top_gallery);
		gallery.setFocusable(true);
		positionText = (TextView) rootView.findViewById(R.id.tv_postion);
		gallery.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
		dotContainer = (LinearLayout) rootView.findViewById(R.id.ly_desc_ll);
		descTitle = (TextView) rootView.findViewById(R.id.desc_titl_tv);
		// Constructors always reach this with both fields null, so each instance loads its
		// drawables once here.
		if (selectedDot == null) {
			selectedDot = BitmapUtil.getDrawable(context, R.drawable.p_n_h);
		}

		if (unselectedDot == null) {
			unselectedDot = BitmapUtil.getDrawable(context, R.drawable.p_n);
		}
	}

	public void setData(List<PicStruct> pics, ContentStruct c) {
		// When the list fails ObjTool.isNotNull, the view is hidden and the adapter detached,
		// while pics and content keep their old values.
		if (ObjTool.isNotNull(pics)) {
			setVisibility(View.VISIBLE);
			this.pics = pics;
			initAnimations();
			// The label always starts at the first picture, e.g. five pictures show "1/5".
			positionText.setText("1" + "/" + pics.size());
			this.content = c;
		} else {
			setVisibility(GONE);
			gallery.setAdapter(null);
		}
	}

}
