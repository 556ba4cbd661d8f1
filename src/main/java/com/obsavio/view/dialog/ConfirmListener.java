/*
 * Single-method callback that is handed the View that was clicked.
 */
package com.obsavio.view.dialog;

import android.view.View;

public interface ConfirmListener {
	public void onClick(View v);
}
