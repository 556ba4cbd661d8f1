/*
 * Ad banner that shows YaoYueAdStruct entries in a screen-wide gallery through an AdPagerAdapter,
 * with one dot per ad. setData either binds the ads through initAnimations or hides the widget and
 * detaches the adapter. initAnimations rebuilds the adapter, the dots and the select and click
 * listeners on every accepted call. Every constructor runs initView first, which inflates the
 * shared auto-gallery layout and sets gallery, dotLayout and the dot drawables that those later
 * steps depend on.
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
import com.obsavio.adapter.AdPagerAdapter;
import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.model.YaoYueAdStruct;

import java.util.List;

public class AutoNoSwitchGalleryYueBa extends BaseFrameLayout {
	int currentPosition;
	TextView descView;
	LinearLayout dotLayout;
	Drawable selectedDot, unselectedDot;
	AdPagerAdapter adapter;
	TopGallery gallery;

	List<YaoYueAdStruct> ads;

	public AutoNoSwitchGalleryYueBa(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public AutoNoSwitchGalleryYueBa(Context context) {
		super(context);

		initView(context);
	}

	public AutoNoSwitchGalleryYueBa(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initView(context);
	}

	private void initAnimations() {
		// A new adapter replaces the previous one on every call.
		adapter = new AdPagerAdapter(ads, context);
		gallery.setAdapter(adapter);

		// Dots are built only while the layout is empty, so earlier dots are cleared first to match
		// the current ad count.
		dotLayout.removeAllViews();
		for (int i = 0; i < ads.size(); i++) {
			ImageView img = new ImageView(context);

			// Dots are 15 by 15 px with a 10 px left gap; only index 0 starts highlighted.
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

		gallery.setOnItemSelectedListener(new YueBaGallerySelectListener(this));

		gallery.setOnItemClickListener(new YueBaGalleryClickListener(this));
	}

	private void initView(Context context) {
		this.context = context;

		View contentView = LayoutInflater.from(context).inflate(
				R.layout.widget_auto_gallery, this);

		int horizontalSpace = CustomApplication.getScreenWidth();
		// The banner height is 310/640 of the width: 640 px gives 310 px, and 1080 px gives 523 px
		// after integer division.
		int verticalSpace = 310 * horizontalSpace / 640;

		View galleryRL = contentView.findViewById(R.id.tg_rl);
		galleryRL.setLayoutParams(new FrameLayout.LayoutParams(horizontalSpace, verticalSpace));

		gallery = (TopGallery) contentView.findViewById(R.id.top_gallery);
		gallery.setFocusable(true);

		// The gallery gets the same computed size as its wrapper.
		RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(horizontalSpace, verticalSpace);
		gallery.setLayoutParams(rllp);

		dotLayout = (LinearLayout) contentView.findViewById(R.id.ly_desc_ll);
		descView = (TextView) contentView.findViewById(R.id.desc_titl_tv);

		if (selectedDot == null) {
			selectedDot = BitmapUtil.getDrawable(context, R.drawable.p_n_h);
		}

		if (unselectedDot == null) {
			unselectedDot = BitmapUtil.getDrawable(context, R.drawable.p_n);
		}
	}

	public void setData(List<YaoYueAdStruct> ads, String parentPath, String parentCatName) {
		this.parentPath = parentPath;
		this.parentCatName = parentCatName;

		// ObjTool.isNotNull chooses between binding and hiding; the hiding branch leaves dotLayout
		// as it was.
		if (ObjTool.isNotNull(ads)) {
			this.setVisibility(View.VISIBLE);
			this.ads = ads;
			initAnimations();
		} else {
			this.ads = null;
			this.setVisibility(View.GONE);
			gallery.setAdapter(null);
		}
	}
}
