/*
 * Working replacement for Android-PullToRefresh's PullToRefreshBase
 * (com.handmark.pulltorefresh.library): a vertical LinearLayout around a scrolling view T with a
 * pull-down indicator above it and a pull-up indicator below it. Dragging past an indicator's
 * height at the top (or, in BOTH mode, at the bottom) and letting go shows its spinner and calls
 * the OnRefreshListener2; onRefreshComplete hides the spinners.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	/**
	 * Unlike the library's Mode, this one has no PULL_FROM_END or MANUAL_REFRESH_ONLY, so pulling
	 * up from the end works only in BOTH.
	 */
	public static enum Mode {
		DISABLED, PULL_FROM_START, BOTH;

		/** Old name of PULL_FROM_START. */
		public static final Mode PULL_DOWN_TO_REFRESH = PULL_FROM_START;
	}

	public static interface OnRefreshListener2<V extends View> {

		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	private final LoadingLayout header;
	private final LoadingLayout footer;
	private final T refreshableView;
	private final int touchSlop;
	/**
	 * The mode starts as PULL_FROM_START and changes only through setMode. This stub reads no
	 * ptrMode from the XML attributes, unlike the library, which takes its starting mode from
	 * them.
	 */
	private Mode mode = Mode.PULL_FROM_START;
	private OnRefreshListener2<T> listener;
	private float downY;
	/** 1 while pulling down from the start, -1 while pulling up from the end. */
	private int pulling;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		header = new LoadingLayout(context, "下拉刷新", "松开刷新", "正在刷新...");
		footer = new LoadingLayout(context, "上拉加载更多", "松开加载更多", "正在加载...");
		refreshableView = createRefreshableView(context, attrs);
		if (refreshableView instanceof ListView) {
			// A list takes the pull-down indicator as its first row.
			((ListView) refreshableView).addHeaderView(header, null, false);
		} else {
			super.addView(header, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
		super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
		super.addView(footer, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	/** Makes the wrapped view. */
	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	public final T getRefreshableView() {
		return refreshableView;
	}

	/** Views inflated inside this one go into the wrapped view. */
	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		((ViewGroup) refreshableView).addView(child, index, params);
	}

	public final void setMode(Mode mode) {
		this.mode = mode;
	}

	public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
		this.listener = listener;
	}

	public final ILoadingLayout getLoadingLayoutProxy() {
		return new ILoadingLayout() {
			public void setLastUpdatedLabel(CharSequence label) {
				header.setLastUpdatedLabel(label);
				footer.setLastUpdatedLabel(label);
			}
		};
	}

	/**
	 * Both indicators collapse at once on the next layout. The library instead scrolls them back
	 * out of sight smoothly.
	 */
	public final void onRefreshComplete() {
		header.reset();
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
			if (pulling == 1 && header.isReady() && listener != null) {
				header.setRefreshing();
				listener.onPullDownToRefresh(this);
			} else if (pulling == -1 && footer.isReady() && listener != null) {
				footer.setRefreshing();
				listener.onPullUpToRefresh(this);
			} else if (pulling != 0) {
				onRefreshComplete();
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
		if (dy > 0 && mode != Mode.DISABLED && !refreshableView.canScrollVertically(-1)) {
			return 1;
		}
		if (dy < 0 && mode == Mode.BOTH && !refreshableView.canScrollVertically(1)) {
			return -1;
		}
		return 0;
	}

	/** A pull indicator whose shown height follows the drag; it is as tall as its texts while refreshing. */
	static class LoadingLayout extends LinearLayout {

		private final ProgressBar progress;
		private final TextView label;
		private final TextView updated;
		private final String pullLabel;
		private final String releaseLabel;
		private final String refreshingLabel;
		private int shown;
		private int natural;
		boolean refreshing;

		LoadingLayout(Context context, String pullLabel, String releaseLabel, String refreshingLabel) {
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
			LinearLayout texts = new LinearLayout(context);
			texts.setOrientation(VERTICAL);
			texts.setPadding(pad, 0, 0, 0);
			label = new TextView(context);
			label.setText(pullLabel);
			texts.addView(label);
			updated = new TextView(context);
			updated.setVisibility(GONE);
			texts.addView(updated);
			addView(texts);
		}

		void setLastUpdatedLabel(CharSequence text) {
			updated.setText(text);
			updated.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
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
