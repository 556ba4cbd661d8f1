/*
 * Updates an AutoNoSwitchGalleryZangxun when a question is selected: wraps the position over
 * questions, stores it in currentPosition, highlights the matching dot and shows the question
 * title.
 */
package com.obsavio.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.ocean.util.LogUtils;
import com.obsavio.model.ask.AskBean;

class ZangxunGallerySelectListener implements AdapterView.OnItemSelectedListener {
	final AutoNoSwitchGalleryZangxun zangxunGallery;
	ZangxunGallerySelectListener(AutoNoSwitchGalleryZangxun zangxunGallery) {
		this.zangxunGallery = zangxunGallery;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		// With 4 questions, raw position 10 becomes 2; the dot loop and the title lookup both rely
		// on this wrapped value.
		pos = pos % zangxunGallery.questions.size();
		zangxunGallery.currentPosition = pos;
		LogUtils.e("pos:topGalleryList.size()-" + pos + ":" + zangxunGallery.questions.size());
		int c = zangxunGallery.dotLayout.getChildCount();
		for (int i = 0; i < c; i++) {
			ImageView iv = (ImageView) zangxunGallery.dotLayout.getChildAt(i);
			if (i == pos) {
				iv.setImageDrawable(zangxunGallery.selectedDot);
			} else {
				iv.setImageDrawable(zangxunGallery.unselectedDot);
			}
		}
		AskBean adStruct = zangxunGallery.questions.get(pos);
		zangxunGallery.descView.setText(adStruct.getTitle());
		Runtime.getRuntime().gc();

	}

	public void onNothingSelected(AdapterView<?> parent) {
	}
}
