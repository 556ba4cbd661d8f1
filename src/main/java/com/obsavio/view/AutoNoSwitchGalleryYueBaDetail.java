/*
 * Image gallery for a list of image URLs with dot indicators, sized by its own layout rather than
 * by the screen width. setData binds the URLs through initAnimations, which sets an
 * ImagePagerAdapter and the select and click listener classes. When ObjTool.isNotNull rejects the
 * list, setData hides the widget instead. The selected dot uses icon_ima_on.
 */
package com.obsavio.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ocean.util.BitmapUtil;
import com.ocean.util.ObjTool;
import com.obsavio.adapter.ImagePagerAdapter;
import com.obsavio.app.R;

import java.util.List;

public class AutoNoSwitchGalleryYueBaDetail extends BaseFrameLayout {
	int currentPosition;
	TextView descView;
	LinearLayout dotLayout;
	Drawable selectedDot, unselectedDot;
	ImagePagerAdapter adapter;
	TopGallery gallery;

	List<String> imageUrls;

	public AutoNoSwitchGalleryYueBaDetail(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public AutoNoSwitchGalleryYueBaDetail(Context context) {
		super(context);
		initView(context);
	}

	public AutoNoSwitchGalleryYueBaDetail(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initAnimations() {
		adapter = new ImagePagerAdapter(imageUrls, context);
		gallery.setAdapter(adapter);

		// Dots are built only when dotLayout has no children, which holds on the first bind; later
		// binds keep the dots already there.
		if (dotLayout.getChildCount() == 0) {
			for (int i = 0; i < imageUrls.size(); i++) {
				ImageView img = new ImageView(context);

				// Each dot is 15 by 15 px with a 10 px left margin, and only index 0 starts
				// highlighted.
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
		}

		gallery.setOnItemSelectedListener(new YueBaDetailSelectListener(this));

		gallery.setOnItemClickListener(new YueBaDetailClickListener(this));
	}

	private void initView(Context context) {
		this.context = context;

		// A separate layout is inflated and no size is set in code, so the dimensions come from
		// that layout.
		View view = LayoutInflater.from(context).inflate(
				R.layout.widget_auto_gallery_yueba_detail, this);

		gallery = (TopGallery) view.findViewById(R.id.top_gallery);
		gallery.setFocusable(true);

		dotLayout = (LinearLayout) view.findViewById(R.id.ly_desc_ll);
		descView = (TextView) view.findViewById(R.id.desc_titl_tv);

		// Both fields are still null during construction, so the drawables are loaded here once
		// per view.
		if (selectedDot == null) {
			selectedDot = BitmapUtil.getDrawable(context, R.drawable.icon_ima_on);
		}

		if (unselectedDot == null) {
			unselectedDot = BitmapUtil.getDrawable(context, R.drawable.p_n);
		}
	}

	public void setData(List<String> imageUrls, String parentPath, String parentCatName) {
		this.parentPath = parentPath;
		this.parentCatName = parentCatName;

		if (ObjTool.isNotNull(imageUrls)) {
			this.setVisibility(View.VISIBLE);
			this.imageUrls = imageUrls;
			initAnimations();
		} else {
			// Drops the old list and adapter while hiding; the dots stay in place.
			this.imageUrls = null;
			this.setVisibility(View.GONE);
			gallery.setAdapter(null);
		}
	}
}
