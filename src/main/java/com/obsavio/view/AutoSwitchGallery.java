/*
 * Shows a content gallery that moves forward by itself every 3 seconds, with indicator dots under
 * it. setData binds the list through ContentGalleryAdapter3, builds the dots and attaches the
 * touch, select and click listeners. A delayed handler message starts the timer, and showNext
 * moves the selection one place and starts the timer again. Attaching to a window starts the timer
 * when contents is set; detaching stops it. Every listener and the handler get this view, so they
 * share its fields.
 */
package com.obsavio.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ocean.util.BitmapUtil;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;
import com.obsavio.adapter.ContentGalleryAdapter3;
import com.obsavio.app.R;
import com.obsavio.model.CategoryStruct;
import com.obsavio.model.ContentStruct;

import java.util.ArrayList;
import java.util.List;

public class AutoSwitchGallery extends BaseFrameLayout {

	TopGallery gallery;
	TextView descTitle;
	LinearLayout dotContainer;
	ArrayList<CategoryStruct> categories;

	Drawable selectedDot;
	Drawable unselectedDot;
	int position;
	List<ContentStruct> contents;
	ContentGalleryAdapter3 adapter;
	private Context galleryContext;

	private String title;
	/**
	 * The same code is used to post and to remove timer messages, so removeMessages cancels only
	 * this timer.
	 */
	final int switchMessage = 33;
	private Handler handler = new AutoSwitchGalleryHandler(this);

	public AutoSwitchGallery(Context context) {
		super(context);
		initViews(context);
	}

	public AutoSwitchGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public AutoSwitchGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	private void initViews(Context context) {
		this.galleryContext = context;
		View rootView = LayoutInflater.from(context).inflate(
				R.layout.widget_auto_gallery, this);
		gallery = (TopGallery) rootView.findViewById(R.id.top_gallery);
		int width = PhoneUtil.getDMWidth(context);
		// Height is width*310/640, e.g. a 720 pixel display width gives 348.
		int height = width * 310 / 640;
		gallery.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
		dotContainer = (LinearLayout) rootView.findViewById(R.id.ly_desc_ll);
		descTitle = (TextView) rootView.findViewById(R.id.desc_titl_tv);
		if (selectedDot == null) {
			selectedDot = BitmapUtil.getDrawable(context, R.drawable.icon_ima_on);
		}

		if (unselectedDot == null) {
			unselectedDot = BitmapUtil.getDrawable(context,R.drawable.icon_ima_off0);
		}
	}

	private void initGallery() {
		adapter = new ContentGalleryAdapter3(contents, galleryContext);
		gallery.setAdapter(adapter);
		// The timer starts before the dots are built, so the first switch comes 3000 ms after
		// setData.
		initAnimations();
		gallery.setOnTouchListener(new AutoSwitchGalleryTouchListener(this));

		// Dots are rebuilt only when their count changes. A new list of the same size keeps the
		// existing dots and whatever drawables they show now.
		if (dotContainer.getChildCount() != contents.size()) {
			dotContainer.removeAllViews();
			for (int i = 0; i < contents.size(); i++) {
				ImageView v = new ImageView(galleryContext);

				// Raw pixel sizes: 15x15 dots with an 8 pixel left margin and a 10 pixel top
				// margin.
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
				params.leftMargin = 8;
				params.topMargin = 10;

				if (i == 0) {
					v.setImageDrawable(selectedDot);
				} else {
					v.setImageDrawable(unselectedDot);
				}
				dotContainer.addView(v, params);
			}
		}

		gallery.setOnItemSelectedListener(new AutoSwitchGallerySelectListener(this));
		gallery.setOnItemClickListener(new AutoSwitchGalleryClickListener(this));
	}

	/**
	 * The new index is the current selection plus one, e.g. item 4 selected gives setSelection(5).
	 * After that the timer is started again for the next step.
	 */
	final void showNext() {
		if (ObjTool.isNotNull(contents)) {
			position = gallery.getSelectedItemPosition();
			position = position + 1;
			gallery.setSelection(position);
			initAnimations();
		}
	}

	/**
	 * Pending messages are removed before posting, so repeated calls never stack up: at most one
	 * switch message waits at any time.
	 */
	public void initAnimations() {
		stopAutoSwitch();
		handler.sendMessageDelayed(handler.obtainMessage(switchMessage), 3000);
	}

	public void stopAutoSwitch() {
		handler.removeMessages(switchMessage);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Without data no timer is started, so a gallery emptied by setData stays still when it is
		// attached again.
		if (ObjTool.isNotNull(contents)) {
			initAnimations();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Pending switches are removed before the view leaves the window.
		stopAutoSwitch();
		super.onDetachedFromWindow();
	}

	public void setData(List<ContentStruct> contents, String title, String parentCaName) {
		this.title = title;
		// parentCatName comes from BaseFrameLayout and is set even when the list is empty.
		this.parentCatName = parentCaName;
		if (ObjTool.isNotNull(contents)) {
			setVisibility(View.VISIBLE);
			this.contents = contents;
			initGallery();
		} else {
			// Setting contents to null makes showNext and onAttachedToWindow do nothing for this
			// hidden gallery.
			this.contents = null;
			setVisibility(GONE);
			gallery.setAdapter(null);
		}
	}
}
