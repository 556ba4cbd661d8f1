/*
 * Opens SearchValueActivity with type "business" when NewsCategoryActivity's right title-bar view
 * is tapped.
 */
package com.obsavio.ui.news;

import android.content.Intent;
import android.view.View;

import com.obsavio.ui.SearchValueActivity;

class SearchClickListener implements View.OnClickListener {

	final NewsCategoryActivity activity;
	
	SearchClickListener(NewsCategoryActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,
				SearchValueActivity.class);
		intent.putExtra("type", "business");
		activity.startActivity(intent);
	}
	
}
