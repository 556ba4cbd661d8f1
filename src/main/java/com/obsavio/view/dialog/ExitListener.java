/*
 * Callback that ExitDialog calls with whichever of its buttons was clicked.
 */
package com.obsavio.view.dialog;

import android.view.View;

public interface ExitListener {
	public void onClick(View v);
}
