package com.obsavio.view.popup;

import android.view.View;
import android.widget.AdapterView;

import com.obsavio.adapter.ChildConditionAdapter;
import com.obsavio.adapter.ConditionAdapter;
import com.obsavio.model.news.ConditionInfoBean;

import java.util.List;

/**
 * A tap on the left list shows that condition's children on the right; a condition without
 * children is chosen at once.
 */
class LeftItemClickListener implements AdapterView.OnItemClickListener {
	final ConditionPopup popup;
	final ConditionAdapter leftAdapter;
	final ChildConditionAdapter rightAdapter;

	LeftItemClickListener(ConditionPopup popup, ConditionAdapter leftAdapter, ChildConditionAdapter rightAdapter) {
		this.popup = popup;
		this.leftAdapter = leftAdapter;
		this.rightAdapter = rightAdapter;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		leftAdapter.setSelectedPosition(position);
		ConditionInfoBean condition = leftAdapter.getCondition(position);
		List<ConditionInfoBean> children = condition.getChildren();
		rightAdapter.addChildren(children);
		if (children == null || children.isEmpty() || popup.rightListView.getVisibility() != View.VISIBLE) {
			popup.callback.onConditionSelect(condition, null);
			popup.dismiss();
		}
	}
}
