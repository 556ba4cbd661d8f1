/*
 * Callback with a single method that receives the clicked view.
 */
package com.obsavio.floorview.view;

import android.view.View;

public interface ViewCallback {
	void onItemClick(View v);
}
