/*
 * Inflates sc_exchange_number and sends both buttons through one ExchangeButtonClickListener,
 * which reaches changeBuyCount. count and maxCount both start at 1. setChangeCount clamps the
 * count into the new range. showCount redraws the number and the look of the minus and add buttons
 * after every change.
 */
package com.obsavio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsavio.app.R;

/**
 * Count chooser for an exchange: minus and add buttons around the count, which stays between 1
 * and the stock. Each change is reported to the OnLoadingListener.
 */
public class ExchangeNumberView extends LinearLayout {

	private long count = 1;
	private long maxCount = 1;
	private OnLoadingListener listener;
	private ImageView minusView;
	private ImageView addView;
	private TextView numberText;

	public ExchangeNumberView(Context context) {
		super(context);
		initViews(context);
	}

	public ExchangeNumberView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	private void initViews(Context context) {
		LayoutInflater.from(context).inflate(R.layout.sc_exchange_number, this);
		minusView = (ImageView) findViewById(R.id.minus);
		addView = (ImageView) findViewById(R.id.add);
		numberText = (TextView) findViewById(R.id.number);
		ExchangeButtonClickListener clickListener = new ExchangeButtonClickListener(this);
		minusView.setOnClickListener(clickListener);
		addView.setOnClickListener(clickListener);
		showCount();
	}

	/**
	 * Sets the largest count (the stock) and the listener told of each change.
	 */
	public void setChangeCount(long max, OnLoadingListener listener) {
		this.maxCount = max;
		this.listener = listener;
		// Clamping: a count of 5 with a new max of 3 becomes 3. With a max of 0 it becomes 1,
		// because the lower bound is applied last.
		count = Math.max(1, Math.min(count, max));
		showCount();
	}

	public long getCount() {
		return count;
	}

	void changeBuyCount(boolean add) {
		long newCount = add ? count + 1 : count - 1;
		// A step past either bound is silently ignored: at count 1 a minus tap changes nothing and
		// the listener is not called.
		if (newCount < 1 || newCount > maxCount) {
			return;
		}
		count = newCount;
		showCount();
		// The listener is told only after a real change. It is null until setChangeCount has run.
		if (listener != null) {
			listener.hideLoading();
		}
	}

	private void showCount() {
		numberText.setText(String.valueOf(count));
		// Each icon shows its active look only while that direction can still change the count, so
		// at count == maxCount the add icon turns to its disabled look.
		minusView.setImageResource(count > 1 ? R.drawable.icon_duihuan_jian_on : R.drawable.icon_duihuan_jian);
		addView.setImageResource(count < maxCount ? R.drawable.icon_duihuan_add : R.drawable.icon_duihuan_add_dis);
	}
}
