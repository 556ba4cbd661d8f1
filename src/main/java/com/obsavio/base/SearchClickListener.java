package com.obsavio.base;

import android.content.Intent;
import android.view.View;

import com.obsavio.ui.SearchValueActivity;

/**
 * The title bar's search button: opens the search screen.
 */
final class SearchClickListener
	implements View.OnClickListener
{

	final BaseActivity activity;

	SearchClickListener(BaseActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View v)
	{
		activity.startActivity(new Intent(activity, SearchValueActivity.class));
	}
}
