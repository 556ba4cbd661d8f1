/*
 * Logs the user out when the dialog button is pressed: it dismisses the dialog, saves a null user
 * and saves a blank password.
 */
package com.obsavio.base;

import android.content.DialogInterface;

import com.obsavio.model.UserInfo;

final class LogoutClickListener
	implements android.content.DialogInterface.OnClickListener
{

	public void onClick(DialogInterface dialogInterface, int i)
	{
		dialogInterface.dismiss();
		AppConfig.saveUser((UserInfo) null);
		AppConfig.savePassword("");
	}
}
