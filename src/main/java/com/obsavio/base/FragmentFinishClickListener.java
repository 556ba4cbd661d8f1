package com.obsavio.base;

import android.view.View;

/**
 * The title bar's back button: closes the activity.
 */
final class FragmentFinishClickListener
	implements View.OnClickListener
{

	final BaseFragmentActivity activity;

	FragmentFinishClickListener(BaseFragmentActivity activity)
	{
		this.activity = activity;
	}

	public void onClick(View v)
	{
		activity.finish();
	}
}
