/*
 * Holds a CatImgModeView and ignores every click, since onClick has an empty body.
 */
package com.obsavio.view;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {

	final CatImgModeView view;

	EmptyClickListener(CatImgModeView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
	}
}
