package com.obsavio.ui.zangxun.img.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that tells its measured size, so images are decoded no larger than shown.
 */
public class MyImageView extends ImageView {

	public MyImageView(Context context) {
		super(context);
	}

	public MyImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Width and height as last measured; 0 before the first layout.
	 */
	public Point getSize() {
		return new Point(getMeasuredWidth(), getMeasuredHeight());
	}
}
