package com.obsavio.ui.zangxun.img.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obsavio.app.R;

/**
 * Covers the content while it loads: a spinner while loading, a message when the load failed or
 * found nothing, and out of the way once the content is shown.
 */
public class LoadingLayout extends FrameLayout {

	private View progressView;
	private View failLayout;
	private TextView failText;

	public LoadingLayout(Context context) {
		super(context);
		initView(context);
	}

	public LoadingLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.loading_layout, this);
		progressView = findViewById(R.id.loading_pb);
		failLayout = findViewById(R.id.loading_fail_layout);
		failText = (TextView) findViewById(R.id.loading_fail_tv);
	}

	public void setLoading(boolean loading) {
		progressView.setVisibility(VISIBLE);
		failLayout.setVisibility(GONE);
		setVisibility(loading ? VISIBLE : GONE);
	}

	public void showError(String message) {
		showMessage(message);
	}

	public void showEmpty(String message) {
		showMessage(message);
	}

	private void showMessage(String message) {
		progressView.setVisibility(GONE);
		failText.setText(message);
		failLayout.setVisibility(VISIBLE);
		setVisibility(VISIBLE);
	}
}
