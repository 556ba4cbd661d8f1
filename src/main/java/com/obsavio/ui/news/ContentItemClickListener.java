/*
 * Opens the tapped content item through NavigationUtil, passing the screen title as both label
 * arguments.
 */
package com.obsavio.ui.news;

import android.view.View;
import android.widget.AdapterView;

import com.obsavio.model.ContentStruct;
import com.obsavio.utils.NavigationUtil;

class ContentItemClickListener implements AdapterView.OnItemClickListener {

	final NewsCategoryActivity activity;
	
	ContentItemClickListener(NewsCategoryActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// List positions run one ahead of adapter positions here: list position 1 reads adapter
		// item 0.
		ContentStruct content = activity.contentAdapter
				.getContent(position - 1);
		NavigationUtil.reportContentClick(activity, content, activity.title, activity.title);
	}

}
