/*
 * Dialog button listener that closes the dialog and then opens the login screen from the stored
 * context.
 */
package com.obsavio.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.obsavio.ui.user.LoginAct;

final class LoginRedirectListener
	implements android.content.DialogInterface.OnClickListener
{

	final Context context;

	LoginRedirectListener(Context context)
	{
		this.context = context;
	}

	public void onClick(DialogInterface dialogInterface, int i)
	{
		dialogInterface.dismiss();
		Intent intent = new Intent(context, LoginAct.class);
		// Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, which is
		// not set here, so the stored context should be an Activity.
		context.startActivity(intent);
	}
}
