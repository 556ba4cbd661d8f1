/*
 * Dialog button listener that only dismisses the dialog, whichever button was pressed.
 */
package com.obsavio.base;

import android.content.DialogInterface;

final class DismissListener
	implements android.content.DialogInterface.OnClickListener
{

	public void onClick(DialogInterface dialogInterface, int i)
	{
		dialogInterface.dismiss();
	}
}
