/*
 * Callback that SureDialog calls with the ok or cancel button that was clicked.
 */
package com.obsavio.view.dialog;

import android.view.View;

public interface SubmitListener {
	public void onClick(View v);
}
