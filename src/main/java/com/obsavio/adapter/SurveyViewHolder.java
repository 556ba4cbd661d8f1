package com.obsavio.adapter;

import android.widget.TextView;

/**
 * One survey row's views, kept as the row tag by SurveyAdapter.
 */
class SurveyViewHolder {
	TextView titleText;
	TextView descText;

	final SurveyAdapter adapter;

	SurveyViewHolder(SurveyAdapter adapter) {
		this.adapter = adapter;
	}
}
