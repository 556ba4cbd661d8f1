package com.obsavio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontal strip of a category block's items; it hides its scroll bar.
 */
public class CustomHoriScrollView extends HorizontalScrollView {

	public CustomHoriScrollView(Context context) {
		super(context);
		setHorizontalScrollBarEnabled(false);
	}

	public CustomHoriScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
	}
}
