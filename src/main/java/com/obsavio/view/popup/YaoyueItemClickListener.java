/*
 * Forwards each row click in YaoyuePopup's list to notifySelected with its position; the popup
 * stays open.
 */
package com.obsavio.view.popup;

import android.view.View;
import android.widget.AdapterView;

class YaoyueItemClickListener implements AdapterView.OnItemClickListener {
	
	final YaoyuePopup popup;
	
	YaoyueItemClickListener(YaoyuePopup popup) {
		this.popup = popup;
	}
	
	@Override
	public void onItemClick(AdapterView<?> av, View v, int position, long id) {
		popup.notifySelected(position);
	}
}
