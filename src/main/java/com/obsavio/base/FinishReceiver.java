/*
 * Finishes the BaseActivity it was built with on any broadcast it receives, whatever the intent's
 * action or extras. Which broadcasts reach it depends on how the activity registers it.
 */
package com.obsavio.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Closes its activity when the "finish" broadcast arrives.
 */
final class FinishReceiver extends BroadcastReceiver
{

	final BaseActivity activity;

	FinishReceiver(BaseActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		activity.finish();
	}
}
