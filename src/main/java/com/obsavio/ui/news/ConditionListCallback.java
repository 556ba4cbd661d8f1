/*
 * Turns one condition's submenu response into the list its popup shows, and stores it in the
 * activity's conditionCache under that condition's menu position.
 */
package com.obsavio.ui.news;

import com.ocean.util.LogUtils;
import com.squareup.okhttp.Request;
import com.obsavio.http.base.HttpCallback;
import com.obsavio.model.home.MenuConditionBean;
import com.obsavio.model.news.ConditionInfoBean;
import com.obsavio.model.template.ListResultNew;
import com.obsavio.utils.CheckUtil;

import java.util.List;

class ConditionListCallback extends
		HttpCallback<ListResultNew<ConditionInfoBean>> {
	final NewsCategoryActivity activity;
	final int position;

	ConditionListCallback(NewsCategoryActivity activity, int position) {
		this.activity = activity;
		this.position = position;
	}

	@Override
	public void onResponse(ListResultNew<ConditionInfoBean> response) {
		LogUtils.e("response" + position + "====" + response);
		// A null or empty data list stores nothing, so a later tap on this condition gets
		// MenuItemClickListener's toast instead of a popup.
		if (response != null && CheckUtil.isNotEmptyList(response.getData())) {
			List<ConditionInfoBean> list = response.getData();
			if (CheckUtil.isNotEmptyList(list)) {
				// 插入第一条数据
				MenuConditionBean condition = activity.menuAdapter
						.getCondition(position);
				ConditionInfoBean info = new ConditionInfoBean();
				// The leading entry carries only a name built from the condition name, with no id;
				// a condition named "区域" gives "所有区域".
				info.setName("所有" + condition.getName());
				list.add(0, info);
				int level = 1;
				// Each item with children gets a copy of itself appended to its own child list, so
				// A with children a1, a2 ends as a1, a2, A; the copy has no children of its own.
				for (int i = 0; i < list.size(); i++) {
					ConditionInfoBean item = list.get(i);
					List<ConditionInfoBean> children = item.getChildren();
					if (children != null && children.size() > 0) {
						// Level stays 1 only when no item has children, and showConditionPopup
						// hides the second list for level 1.
						level = 2;
						ConditionInfoBean subInfo = new ConditionInfoBean();
						subInfo.setDescription(item.getDescription());
						subInfo.setId(item.getId());
						subInfo.setKeyid(item.getKeyid());
						subInfo.setName(item.getName());
						subInfo.setParentid(item.getParentid());
						subInfo.setStyle(item.getStyle());
						children.add(subInfo);
					}
				}
				condition.setLevel(level);
				activity.conditionCache
						.put(position, list);
			}
		}
	}

	@Override
	public void onBefore(Request request) {
		super.onBefore(request);
		LogUtils.e("e===" + request.toString());
	}

	@Override
	public void onAfter() {
		super.onAfter();
		// Ends the content list's refresh indicator after every submenu request too.
		activity.listView.onRefreshComplete();

	}

	@Override
	public void onError(Request request, Exception e) {

	}
}
