package com.obsavio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obsavio.app.R;

/**
 * Loading indicator with two states: the spinner while loading, or a message (no data, or an
 * error) in its place. It starts in the loading state.
 */
public class LoadingView extends FrameLayout {

	ProgressBar progressBar;
	View failLayout;
	TextView failText;

	public LoadingView(Context context) {
		super(context);
		initViews(context);
	}

	public LoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	private void initViews(Context context) {
		LayoutInflater.from(context).inflate(R.layout.widget_loading_view, this);
		progressBar = (ProgressBar) findViewById(R.id.loading_pb);
		failLayout = findViewById(R.id.loading_fail_layout);
		failText = (TextView) findViewById(R.id.loading_fail_tv);
		showLoading();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// A spinner that the layout hands in (the live page's pBar) stands in for the view's own.
		ProgressBar given = (ProgressBar) findViewById(R.id.pBar);
		if (given != null) {
			removeView(progressBar);
			progressBar = given;
		}
	}

	public void showLoading() {
		progressBar.setVisibility(View.VISIBLE);
		failLayout.setVisibility(View.GONE);
	}

	public void showEmpty() {
		showError(getResources().getString(R.string.nodata_hint));
	}

	public void showError(String message) {
		progressBar.setVisibility(View.GONE);
		failText.setText(message);
		failLayout.setVisibility(View.VISIBLE);
	}
}
