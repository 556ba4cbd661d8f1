package com.obsavio.base;

import android.view.View;

/**
 * The title bar's back button: closes the activity.
 */
final class FinishClickListener
	implements View.OnClickListener
{

	final BaseActivity activity;

	FinishClickListener(BaseActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View v)
	{
		activity.finish();
	}
}
