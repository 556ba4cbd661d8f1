/*
 * Working replacement for Android-PullToRefresh's PullToRefreshScrollView
 * (com.handmark.pulltorefresh.library): the child written inside it in XML goes into its ScrollView.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

	public PullToRefreshScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
		ScrollView scrollView = new ScrollView(context, attrs);
		scrollView.setVisibility(View.VISIBLE);
		scrollView.setId(View.NO_ID);
		return scrollView;
	}
}
