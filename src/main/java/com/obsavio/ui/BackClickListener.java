/*
 * Click listener that opens WebInnerOpenActivity's share menu through showShareMenu on any click.
 */
package com.obsavio.ui;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	BackClickListener(WebInnerOpenActivity webInnerOpenActivity) {

		activity = webInnerOpenActivity;
	}

	@Override
	public void onClick(View v) {
		activity.showShareMenu();
	}

	final WebInnerOpenActivity activity;
}
