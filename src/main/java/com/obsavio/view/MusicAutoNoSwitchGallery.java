/*
 * Shows a list of songs as gallery slides sized across the screen width, with a row of dots and a
 * title below. setData rebuilds the adapter, dots and title from the list, wires the gallery's
 * selection and click listeners, and starts the autoPlay loop; a rejected list hides the whole
 * view instead. The loop drives the gallery with the same right-key press that TopGallery sends
 * for a fling, so automatic and manual moves share one path.
 */
package com.obsavio.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ocean.util.BitmapUtil;
import com.ocean.util.ObjTool;
import com.obsavio.adapter.MusicCoverAdapter;
import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.model.MusicInfoStruct;

import java.util.List;

/**
 * Music slides: an endless cover gallery with one dot per slide and the current title, moving on
 * one slide every 5 seconds.
 */
public class MusicAutoNoSwitchGallery extends BaseFrameLayout {

	List<MusicInfoStruct> musicList;
	int currentIndex;
	LinearLayout indicatorLayout;
	Drawable selectedIndicator, unselectedIndicator;
	TextView titleView;
	private TopGallery gallery;
	private int intervalMillis = 5000;

	/**
	 * Each run moves one slide to the right and schedules itself again, so it repeats until
	 * removeCallbacks is called.
	 */
	private Runnable autoPlay = new Runnable() {
		@Override
		public void run() {
			gallery.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, null);
			postDelayed(this, intervalMillis);
		}
	};

	public MusicAutoNoSwitchGallery(Context context) {
		super(context);
		initView(context);
	}

	public MusicAutoNoSwitchGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.widget_auto_gallery, this);
		int screenWidth = CustomApplication.getScreenWidth();
		// Same 640:310 slide shape as the other galleries.
		int height = 310 * screenWidth / 640;
		// For example a 1080 px wide screen gives 310 * 1080 / 640 = 523 px; multiplying before
		// dividing keeps integer division from losing precision.
		view.findViewById(R.id.tg_rl).setLayoutParams(new FrameLayout.LayoutParams(screenWidth, height));
		gallery = (TopGallery) view.findViewById(R.id.top_gallery);
		gallery.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, height));
		indicatorLayout = (LinearLayout) view.findViewById(R.id.ly_desc_ll);
		titleView = (TextView) view.findViewById(R.id.desc_titl_tv);
		selectedIndicator = BitmapUtil.getDrawable(context, R.drawable.p_n_h);
		unselectedIndicator = BitmapUtil.getDrawable(context, R.drawable.p_n);
	}

	public void setData(List<MusicInfoStruct> musics, String parentPath, String parentCatName) {
		this.parentPath = parentPath;
		this.parentCatName = parentCatName;
		// Stops a loop started by an earlier call, so repeated setData calls never run two loops
		// at once.
		removeCallbacks(autoPlay);
		// A list that ObjTool.isNotNull rejects hides the view and clears the adapter, with no
		// loop left running.
		if (!ObjTool.isNotNull(musics)) {
			musicList = null;
			setVisibility(View.GONE);
			gallery.setAdapter(null);
			return;
		}
		setVisibility(View.VISIBLE);
		musicList = musics;
		currentIndex = 0;
		gallery.setAdapter(new MusicCoverAdapter(musics, context));
		// Drops the dots of the previous list so there is one per song.
		indicatorLayout.removeAllViews();
		for (int i = 0; i < musics.size(); i++) {
			ImageView dot = new ImageView(context);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(15, 15);
			params.gravity = Gravity.CENTER_VERTICAL;
			params.leftMargin = 10;
			dot.setImageDrawable(i == 0 ? selectedIndicator : unselectedIndicator);
			indicatorLayout.addView(dot, params);
		}
		titleView.setText(musics.get(0).getTitle());
		gallery.setOnItemSelectedListener(new GallerySelectionListener(this));
		gallery.setOnItemClickListener(new GalleryItemClickListener(this));
		postDelayed(autoPlay, intervalMillis);
	}
}
