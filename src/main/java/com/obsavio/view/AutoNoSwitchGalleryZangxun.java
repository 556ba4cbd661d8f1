/*
 * Question gallery that shows AskBean items in a screen-wide banner with dot indicators through an
 * AskGalleryAdapter. The widget starts hidden and becomes visible only when setData gets a list
 * that ObjTool.isNotNull accepts. setData then copies that list and calls initAnimations, which
 * sets the adapter and the select and click listener classes. Any other list hides the widget
 * again and detaches the adapter.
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
import com.obsavio.adapter.AskGalleryAdapter;
import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.model.ask.AskBean;

import java.util.ArrayList;
import java.util.List;

public class AutoNoSwitchGalleryZangxun extends BaseFrameLayout {
	int currentPosition;
	TextView descView;
	LinearLayout dotLayout;
	Drawable selectedDot, unselectedDot;
	AskGalleryAdapter adapter;
	TopGallery gallery;

	List<AskBean> questions;

	public AutoNoSwitchGalleryZangxun(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public AutoNoSwitchGalleryZangxun(Context context) {
		super(context);
		initView(context);
	}

	public AutoNoSwitchGalleryZangxun(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initAnimations() {
		adapter = new AskGalleryAdapter(questions, context);
		gallery.setAdapter(adapter);

		// Dots are created only when dotLayout has none, which holds on the first bind; later
		// binds reuse the dots already there.
		if (dotLayout.getChildCount() == 0) {
			for (int i = 0; i < questions.size(); i++) {
				ImageView img = new ImageView(context);

				// Dots are 15 by 15 px with a 10 px left margin, and only the first starts
				// selected.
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

		gallery.setOnItemSelectedListener(new ZangxunGallerySelectListener(this));

		gallery.setOnItemClickListener(new ZangxunGalleryClickListener(this));
	}

	private void initView(Context context) {
		this.context = context;

		View view = LayoutInflater.from(context).inflate(
				R.layout.widget_auto_gallery, this);

		int screenWidth = CustomApplication.getScreenWidth();
		// Height is 310/640 of the screen width; a 720 px screen gives 348 px after integer
		// division.
		int descHeight = 310 * screenWidth / 640;

		View galleryRL = view.findViewById(R.id.tg_rl);
		galleryRL.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, descHeight));

		gallery = (TopGallery) view.findViewById(R.id.top_gallery);
		gallery.setFocusable(true);

		RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(screenWidth, descHeight);
		gallery.setLayoutParams(rllp);

		dotLayout = (LinearLayout) view.findViewById(R.id.ly_desc_ll);
		descView = (TextView) view.findViewById(R.id.desc_titl_tv);

		if (selectedDot == null) {
			selectedDot = BitmapUtil.getDrawable(context, R.drawable.p_n_h);
		}

		if (unselectedDot == null) {
			unselectedDot = BitmapUtil.getDrawable(context, R.drawable.p_n);
		}

		// Stays hidden from construction until setData supplies an accepted list.
		this.setVisibility(View.GONE);
	}

	public void setData(List<AskBean> questions, String parentPath, String parentCatName) {
		this.parentPath = parentPath;
		this.parentCatName = parentCatName;

		// 清空本地的数据
		if (this.questions != null) {
			// This empties the gallery's own copy from the previous call, never the caller's list.
			this.questions.clear();
		}

		if (ObjTool.isNotNull(questions)) {
			this.setVisibility(View.VISIBLE);
			// The bound list is a copy, so later changes the caller makes to its own list do not
			// reach the list bound here.
			this.questions = new ArrayList<AskBean>(questions);
			initAnimations();
		} else {
			// The cleared copy is dropped and the adapter detached; the dots stay in place.
			this.questions = null;
			this.setVisibility(View.GONE);
			gallery.setAdapter(null);
		}
	}

}
