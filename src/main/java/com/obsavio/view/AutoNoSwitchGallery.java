/*
 * Shows content items as a screen-wide banner gallery with a row of dot indicators that advances
 * on its own. setData binds the adapter and dots through bindGallery and then starts a Timer
 * through initAnimations; a list that ObjTool.isNotNull rejects hides the widget instead. The
 * Timer runs AutoNoSwitchGalleryAutoPlayTask every intervalMillis. Attaching to a window restarts
 * the timer when data is bound, and detaching cancels it. Selection and click handling live in
 * separate listener classes that receive this view.
 */
package com.obsavio.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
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
import com.obsavio.adapter.ContentGalleryAdapter3;
import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.model.CategoryStruct;
import com.obsavio.model.ContentStruct;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class AutoNoSwitchGallery extends BaseFrameLayout {
	int currentPosition;
	TextView descView;
	LinearLayout dotLayout;
	Drawable selectedDot, unselectedDot;
	ContentGalleryAdapter3 adapter;
	TopGallery gallery;

	List<ContentStruct> contents;

	ArrayList<CategoryStruct> categories;

	Handler handler = new AutoNoSwitchGalleryHandler(this);

	private Timer timer;
	private int intervalMillis = 5000;
	/**
	 * Changed through setRunFlag; changing it neither cancels nor restarts the timer.
	 */
	boolean autoRunning = true;

	public AutoNoSwitchGallery(Context context, AttributeSet attrs) {
		super(context, attrs);

		initView(context);
	}

	public AutoNoSwitchGallery(Context context) {
		super(context);

		initView(context);
	}

	public AutoNoSwitchGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context) {
		this.context = context;

		View view = LayoutInflater.from(context).inflate(
				R.layout.widget_auto_gallery, this);

		int screenWidth = CustomApplication.getScreenWidth();
		// Keeps a 640:310 ratio: a 1080 px wide screen gives 310 * 1080 / 640 = 523 px, with the
		// remainder dropped by integer division.
		int descHeight = 310 * screenWidth / 640;

		View galleryRL = view.findViewById(R.id.tg_rl);
		// The wrapper and the gallery both get the same width and height, so the banner spans the
		// screen width.
		galleryRL.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, descHeight));

		gallery = (TopGallery) view.findViewById(R.id.top_gallery);
		gallery.setFocusable(true);

		RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(screenWidth, descHeight);
		gallery.setLayoutParams(rllp);

		dotLayout = (LinearLayout) view.findViewById(R.id.ly_desc_ll);
		descView = (TextView) view.findViewById(R.id.desc_titl_tv);

		// Both dot fields are still null during construction, so these drawables are loaded here
		// once per view.
		if (selectedDot == null) {
			selectedDot = BitmapUtil.getDrawable(context, R.drawable.p_n_h);
		}

		if (unselectedDot == null) {
			unselectedDot = BitmapUtil.getDrawable(context, R.drawable.p_n);
		}

		// Created up front, so the cancel calls in setData, initAnimations and
		// onDetachedFromWindow always have a timer to act on.
		timer = new Timer();
	}

	private void bindGallery() {
		adapter = new ContentGalleryAdapter3(contents, context);
		gallery.setAdapter(adapter);

		// Earlier dots are removed first, so the dots always match the current list.
		dotLayout.removeAllViews();
		for (int i = 0; i < contents.size(); i++) {
			ImageView img = new ImageView(context);

			// Each dot is 15 by 15 px with a 10 px left gap; only the first starts as selected.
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

		gallery.setOnItemSelectedListener(new AutoNoSwitchGalleryItemSelectedListener(this));

		gallery.setOnItemClickListener(new AutoNoSwitchGalleryItemClickListener(this));
	}

	public void initAnimations() {
		// The first run comes after intervalMillis (5000 ms) and then repeats every
		// intervalMillis. Each call replaces the previous Timer, which runs the task on its
		// own thread.
		timer.cancel();
		// A cancelled Timer rejects new tasks with IllegalStateException, so every schedule needs
		// a fresh Timer.
		timer = new Timer();
		timer.schedule(new AutoNoSwitchGalleryAutoPlayTask(this),
				intervalMillis, intervalMillis);
	}

	public boolean isScheduled() {
		// timer is set in initView and never set to null in this class, so this returns true from
		// construction on, even after a cancel.
		return timer != null;
	}

	public void setData(List<ContentStruct> contents, String parentPath, String parentCatName) {
		this.parentPath = parentPath;
		this.parentCatName = parentCatName;

		if (ObjTool.isNotNull(contents)) {
			this.setVisibility(View.VISIBLE);
			this.contents = contents;
			bindGallery();
			initAnimations();
		} else {
			// An empty list hides the widget, detaches the adapter and stops the timer.
			timer.cancel();
			this.contents = null;
			this.setVisibility(View.GONE);
			gallery.setAdapter(null);
		}
	}

	public void setRunFlag(boolean flag) {
		autoRunning = flag;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// contents is null before the first setData and after an empty one, so reattaching
		// restarts playback only when a list is bound.
		if (contents != null) {
			initAnimations();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Stops the timer thread before the view is detached, so no scheduled task keeps running
		// for a detached view.
		timer.cancel();
		super.onDetachedFromWindow();
	}
}
