/*
 * Working replacement for the com.ocean view library's PullToRefreshView: a vertical LinearLayout
 * around the content written inside it in XML, with a header indicator above and a footer indicator
 * below. Dragging past the header's height while the content is at its top and letting go shows the
 * header spinner and calls the OnHeaderRefreshListener; the same at the bottom calls the
 * OnFooterRefreshListener while loading more is enabled. The *RefreshComplete methods hide them.
 */
package com.ocean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class PullToRefreshView extends LinearLayout {

	public interface OnHeaderRefreshListener {
		void onHeaderRefresh(PullToRefreshView view);
	}

	public interface OnFooterRefreshListener {
		void onFooterRefresh(PullToRefreshView view);
	}

	private final Indicator header;
	private final Indicator footer;
	private final int touchSlop;
	private OnHeaderRefreshListener headerListener;
	private OnFooterRefreshListener footerListener;
	private boolean loadMoreEnabled = true;
	private float downY;
	/** 1 while pulling the header, -1 while pulling the footer. */
	private int pulling;

	public PullToRefreshView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		header = new Indicator(context, "下拉刷新", "松开刷新", "正在刷新...");
		footer = new Indicator(context, "上拉加载更多", "松开加载更多", "正在加载...");
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public void setOnHeaderRefreshListener(OnHeaderRefreshListener listener) {
		headerListener = listener;
	}

	public void setOnFooterRefreshListener(OnFooterRefreshListener listener) {
		footerListener = listener;
	}

	/** Whether a pull at the bottom loads more. */
	public void setEnablePullLoadMoreDataStatus(boolean enable) {
		loadMoreEnabled = enable;
	}

	/** Shows the header spinner without calling the listener. */
	public void headerRefreshing() {
		header.setRefreshing();
	}

	public void onHeaderRefreshComplete() {
		header.reset();
	}

	public void onFooterRefreshComplete() {
		footer.reset();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downY = event.getY();
			pulling = 0;
		} else if (event.getAction() == MotionEvent.ACTION_MOVE && pulling == 0) {
			pulling = pullDirection(event.getY() - downY);
		}
		return pulling != 0;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float dy = event.getY() - downY;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = event.getY();
			pulling = 0;
			return true;
		case MotionEvent.ACTION_MOVE:
			if (pulling == 0) {
				pulling = pullDirection(dy);
			}
			if (pulling == 1) {
				header.pull((int) Math.max(0, dy / 2));
			} else if (pulling == -1) {
				footer.pull((int) Math.max(0, -dy / 2));
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (pulling == 1 && header.isReady()) {
				header.setRefreshing();
				headerListener.onHeaderRefresh(this);
			} else if (pulling == -1 && footer.isReady()) {
				footer.setRefreshing();
				footerListener.onFooterRefresh(this);
			} else if (pulling != 0) {
				header.reset();
				footer.reset();
			}
			pulling = 0;
			return true;
		}
		return false;
	}

	private int pullDirection(float dy) {
		if (header.refreshing || footer.refreshing || Math.abs(dy) < touchSlop) {
			return 0;
		}
		View content = getChildCount() > 2 ? getChildAt(1) : null;
		if (dy > 0 && headerListener != null && (content == null || !content.canScrollVertically(-1))) {
			return 1;
		}
		if (dy < 0 && loadMoreEnabled && footerListener != null && (content == null || !content.canScrollVertically(1))) {
			return -1;
		}
		return 0;
	}

	/** A pull indicator whose shown height follows the drag; it is as tall as its text while refreshing. */
	static class Indicator extends LinearLayout {

		private final ProgressBar progress;
		private final TextView label;
		private final String pullLabel;
		private final String releaseLabel;
		private final String refreshingLabel;
		private int shown;
		private int natural;
		boolean refreshing;

		Indicator(Context context, String pullLabel, String releaseLabel, String refreshingLabel) {
			super(context);
			this.pullLabel = pullLabel;
			this.releaseLabel = releaseLabel;
			this.refreshingLabel = refreshingLabel;
			setGravity(Gravity.CENTER);
			int pad = (int) (10 * getResources().getDisplayMetrics().density);
			setPadding(pad, pad, pad, pad);
			progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
			progress.setVisibility(GONE);
			addView(progress);
			label = new TextView(context);
			label.setPadding(pad, 0, 0, 0);
			label.setText(pullLabel);
			addView(label);
		}

		void pull(int height) {
			shown = height;
			label.setText(isReady() ? releaseLabel : pullLabel);
			requestLayout();
		}

		boolean isReady() {
			return shown > 0 && shown >= natural;
		}

		void setRefreshing() {
			refreshing = true;
			shown = Integer.MAX_VALUE;
			progress.setVisibility(VISIBLE);
			label.setText(refreshingLabel);
			requestLayout();
		}

		void reset() {
			refreshing = false;
			shown = 0;
			progress.setVisibility(GONE);
			label.setText(pullLabel);
			requestLayout();
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			natural = getMeasuredHeight();
			setMeasuredDimension(getMeasuredWidth(), Math.min(shown, natural));
		}
	}
}
