/*
 * A screen-wide content banner gallery with dot indicators and no timer. setData stores the list
 * and calls initAnimations, which creates a ContentGalleryAdapter2, rebuilds one dot per item and
 * attaches the selection and click listener classes. A list that ObjTool.isNotNull rejects hides
 * the widget and detaches the adapter instead. Every constructor runs initView first, which
 * inflates the layout and fills gallery, dotLayout and the dot drawables that the later steps use.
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
import com.obsavio.adapter.ContentGalleryAdapter2;
import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.model.ContentStruct;

import java.util.List;

public class AutoNoSwitchGalleryJFSC extends BaseFrameLayout {
	int currentPosition;
	TextView descView;
	LinearLayout dotLayout;
	Drawable selectedDot, unselectedDot;
	ContentGalleryAdapter2 adapter;
	TopGallery gallery;

	List<ContentStruct> items;

	public AutoNoSwitchGalleryJFSC(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public AutoNoSwitchGalleryJFSC(Context context) {
		super(context);
		initView(context);
	}

	public AutoNoSwitchGalleryJFSC(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	/**
	 * Runs on each accepted setData, replacing the adapter and both listeners every time.
	 */
	private void initAnimations() {
		adapter = new ContentGalleryAdapter2(items, context);
		gallery.setAdapter(adapter);

		// Earlier dots are cleared first, so the dots always match the current list size.
		dotLayout.removeAllViews();
		for (int i = 0; i < items.size(); i++) {
			ImageView img = new ImageView(context);

			// Dots are 15 by 15 px with a 10 px left gap, and only the first starts out selected.
			LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(15, 15);
			llp.gravity = Gravity.CENTER_VERTICAL;
			llp.leftMargin = 10;
			if (i == 0) {
				img.setImageDrawable(selectedDot);
			} else {
				img.setImageDrawable(unselectedDot);
			}
			dotLayout.addView(img, llp);
		}

		gallery.setOnItemSelectedListener(new AutoNoSwitchGalleryJfscItemSelectedListener(this));

		gallery.setOnItemClickListener(new AutoNoSwitchGalleryJfscItemClickListener(this));
	}

	private void initView(Context context) {
		this.context = context;

		View view = LayoutInflater.from(context).inflate(
				R.layout.widget_auto_gallery, this);

		int screenWidth = CustomApplication.getScreenWidth();
		// Height follows a 640:310 ratio of the screen width; a 720 px screen gives 310 * 720 /
		// 640 = 348 px.
		int descHeight = 310 * screenWidth / 640;

		View galleryRL = view.findViewById(R.id.tg_rl);
		galleryRL.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, descHeight));

		gallery = (TopGallery) view.findViewById(R.id.top_gallery);
		gallery.setFocusable(true);

		RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(screenWidth, descHeight);
		gallery.setLayoutParams(rllp);

		dotLayout = (LinearLayout) view.findViewById(R.id.ly_desc_ll);
		descView = (TextView) view.findViewById(R.id.desc_titl_tv);

		// Both dot fields are null during construction, so the drawables are loaded here once per
		// view.
		if (selectedDot == null) {
			selectedDot = BitmapUtil.getDrawable(context, R.drawable.p_n_h);
		}

		if (unselectedDot == null) {
			unselectedDot = BitmapUtil.getDrawable(context, R.drawable.p_n);
		}
	}

	public void setData(List<ContentStruct> items, String parentPath, String parentCatName) {
		this.parentPath = parentPath;
		this.parentCatName = parentCatName;

		// ObjTool.isNotNull chooses between binding and hiding; on the hiding branch the old list
		// is dropped and the gallery loses its adapter.
		if (ObjTool.isNotNull(items)) {
			this.setVisibility(View.VISIBLE);
			this.items = items;
			initAnimations();
		} else {
			this.items = null;
			this.setVisibility(View.GONE);
			gallery.setAdapter(null);
		}
	}
}
