/*
 * Inflates widget_app_reco into itself and gives its ViewPager an AppRecoPagerAdapter built from
 * this view and the views list, with both constructors running the same setup.
 */
package com.obsavio.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.obsavio.app.R;

import java.util.ArrayList;

public class AppRecoView extends FrameLayout {
	private Context context;

	ViewPager pager;
	ChangeListener callBack;
	boolean isInitialized = false;

	/**
	 * Starts empty; this is the list handed to the pager adapter at construction.
	 */
	ArrayList<View> views = new ArrayList<View>();

	public AppRecoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView(context);
	}

	public AppRecoView(Context context) {
		super(context);
		this.context = context;
		initView(context);
	}

	void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.widget_app_reco, this, true);

		pager = (ViewPager) findViewById(R.id.pager);

		pager.setAdapter(new AppRecoPagerAdapter(this, views));
	}

	/**
	 * Stores the listener in callBack, replacing any earlier one.
	 */
	public void setCallBack(ChangeListener l) {
		callBack = l;
	}
}
