package com.obsavio.base;

import android.view.View;

/**
 * The header's left button: closes the activity the way back does.
 */
final class OldActivityClickListener
	implements View.OnClickListener
{

	final BaseActivityOld activity;

	OldActivityClickListener(BaseActivityOld activity)
	{
		this.activity = activity;
	}

	public void onClick(View v)
	{
		activity.closeActivity();
	}
}
