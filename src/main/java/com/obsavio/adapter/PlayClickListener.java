/*
 * Toggles a song from its play/pause icon. When the play status is true and this row is the
 * current play index it sends false through the adapter's listener; otherwise it sends true.
 */
package com.obsavio.adapter;

import android.view.View;

import com.obsavio.base.CustomApplication;

class PlayClickListener implements View.OnClickListener {

	final MusicListAdapter adapter;
	final int position;
	
	PlayClickListener(MusicListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		if(CustomApplication.getPlayStatus()) {
			if(CustomApplication.getPlayIndex() == this.position) {
				adapter.setItemState(position, false);
			} else {
				adapter.setItemState(position, true);
			}
		} else {
			adapter.setItemState(position, true);
		}
	}
	
}
