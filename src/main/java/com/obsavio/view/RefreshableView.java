/*
 * Puts a header at index 0 whose negative top margin hides it above the content, and moves it down
 * by changing that margin as the finger pulls. onInterceptTouchEvent takes over a downward move
 * once the content sits at its top, onTouchEvent then tracks the pull and decides on release, and
 * the refreshing flag blocks new pulls until the caller's stopRefresh.
 */
package com.obsavio.view;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsavio.app.R;

/**
 * Pull-down-to-refresh container. Its content (the child after the header) is pulled down when it
 * is scrolled to its top; released past the header's height it calls the listener and shows
 * "refreshing" until stopRefresh.
 */
public class RefreshableView extends LinearLayout {

	private View headerView;
	private TextView hintText;
	private TextView timeText;
	private int headerHeight;
	private RefreshableViewListener refreshListener;
	private boolean refreshing = false;
	private float downY;
	private int pullDistance;

	public RefreshableView(Context context) {
		super(context);
		init(context);
	}

	public RefreshableView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(VERTICAL);
		// 60 dp in pixels; at density 2 the header is 120 px tall.
		headerHeight = (int) (60 * getResources().getDisplayMetrics().density);
		headerView = LayoutInflater.from(context).inflate(R.layout.refresh_header, this, false);
		hintText = (TextView) headerView.findViewById(R.id.refresh_hint);
		timeText = (TextView) headerView.findViewById(R.id.refresh_time);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight);
		params.topMargin = -headerHeight;
		addView(headerView, 0, params);
	}

	public void setRefreshListener(RefreshableViewListener listener) {
		this.refreshListener = listener;
	}

	public void stopRefresh() {
		refreshing = false;
		timeText.setText(DateFormat.format("yyyy-MM-dd kk:mm", System.currentTimeMillis()));
		setHeaderMargin(-headerHeight);
	}

	private void setHeaderMargin(int margin) {
		LayoutParams params = (LayoutParams) headerView.getLayoutParams();
		params.topMargin = margin;
		headerView.setLayoutParams(params);
	}

	private boolean contentAtTop() {
		// Index 1 because init put the header at index 0.
		View content = getChildAt(1);
		return content == null || content.getScrollY() == 0;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			downY = ev.getRawY();
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
			// Claims the move only after more than 10 px downward, so taps and small moves still
			// reach the content.
			return !refreshing && ev.getRawY() - downY > 10 && contentAtTop();
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = ev.getRawY();
			return true;
		case MotionEvent.ACTION_MOVE:
			if (refreshing) {
				return true;
			}
			// The header follows the finger at half its speed.
			pullDistance = (int) Math.max(0, (ev.getRawY() - downY) / 2);
			// With headerHeight 120, a 300 px drag gives pullDistance 150, margin 30 and the
			// release text; upward drags clamp to 0.
			setHeaderMargin(pullDistance - headerHeight);
			hintText.setText(pullDistance > headerHeight ? R.string.refresh_release_text : R.string.refresh_down_text);
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// Released past the header's height, the header is pinned fully shown until
			// stopRefresh; a shorter pull snaps back hidden, and a release while refreshing leaves
			// it in place.
			if (!refreshing && pullDistance > headerHeight) {
				refreshing = true;
				setHeaderMargin(0);
				hintText.setText(R.string.refreshing);
				if (refreshListener != null) {
					refreshListener.onRefresh(this);
				}
			} else if (!refreshing) {
				setHeaderMargin(-headerHeight);
			}
			// Cleared so the next gesture starts from no pull.
			pullDistance = 0;
			return true;
		}
		return super.onTouchEvent(ev);
	}
}
