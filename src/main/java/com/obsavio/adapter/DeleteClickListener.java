/*
 * Click handler for a row's delete text; it opens MyAskAdapter's confirmation dialog for that
 * row's position.
 */
package com.obsavio.adapter;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
	final int position;
	final MyAskAdapter adapter;

	DeleteClickListener(MyAskAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		adapter.showDeleteDialog(position);
	}
}
