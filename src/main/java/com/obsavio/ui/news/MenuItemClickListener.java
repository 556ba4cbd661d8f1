package com.obsavio.ui.news;

import android.view.View;
import android.widget.AdapterView;

import com.obsavio.model.news.ConditionInfoBean;

import java.util.List;

/**
 * Handles a tap on the filter menu bar: the entry whose catid is "-10" opens the order popup, and
 * any other entry opens its cached condition list.
 */
class MenuItemClickListener implements AdapterView.OnItemClickListener {

	final NewsCategoryActivity activity;
	
	MenuItemClickListener(NewsCategoryActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		if("-10".equals(activity.menuAdapter
				.getCondition(position).getCatid())) {
			activity.showOrderPopup(activity.orders);
		} else {
			List<ConditionInfoBean> infos = activity.conditionCache
					.get(position);
			// When nothing was cached for this position the toast is shown, and showConditionPopup
			// then returns without opening anything.
			if (infos == null) {
				activity.showLongToast("未获取到信息");
			}
			activity.showConditionPopup(infos, position);
		}
	
	}
	
}
