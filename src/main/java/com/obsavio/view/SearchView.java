package com.obsavio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.obsavio.app.R;

/**
 * Search bar over the home page: a tap on its field or its button opens the search screen.
 */
public class SearchView extends BaseFrameLayout {

	public SearchView(Context context) {
		super(context);
		initViews(context);
	}

	public SearchView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	private void initViews(Context context) {
		LayoutInflater.from(context).inflate(R.layout.search_layout_column, this);
		findViewById(R.id.bianming_search_edit).setOnClickListener(new SearchViewClickListener(this));
		findViewById(R.id.bianming_search_button).setOnClickListener(new SearchButtonClickListener(this, context));
	}
}
