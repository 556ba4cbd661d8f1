package com.obsavio.view.popup;

import android.view.View;
import android.widget.AdapterView;

import com.obsavio.adapter.ChildConditionAdapter;
import com.obsavio.adapter.ConditionAdapter;

/**
 * A tap on the right list chooses that child together with the condition selected on the left.
 */
class RightItemClickListener implements AdapterView.OnItemClickListener {
	final ConditionPopup popup;
	final ChildConditionAdapter rightAdapter;
	final ConditionAdapter leftAdapter;

	RightItemClickListener(ConditionPopup popup, ChildConditionAdapter rightAdapter, ConditionAdapter leftAdapter) {
		this.popup = popup;
		this.rightAdapter = rightAdapter;
		this.leftAdapter = leftAdapter;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		rightAdapter.setSelectedPosition(position);
		popup.callback.onConditionSelect(leftAdapter.getCondition(leftAdapter.getSelectedPosition()), rightAdapter.getChild(position));
		popup.dismiss();
	}
}
