/*
 * Backs a row of filter tabs, with one cell per MenuConditionBean. When sort orders are given, a
 * trailing sort tab with catid SORT_CATID is added. Each tab is labelled with its current choice,
 * either the chosen sort order or the chosen option, and falls back to its own name when nothing
 * is chosen. buildFilterParam turns every condition that has a chosen option into a "field:id"
 * pair and joins the pairs with '|'. Cells share the screen width equally, with at most
 * columnCount of them per row.
 */
package com.obsavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.model.home.MenuConditionBean;
import com.obsavio.model.home.MenuOrder;
import com.obsavio.utils.CheckUtil;

import java.util.ArrayList;
import java.util.List;

public class MenuConditionAdapter extends BaseAdapter {

	/**
	 * 排序
	 */
	public static final String SORT_CATID = "-10";

	private List<MenuConditionBean> conditions = new ArrayList<MenuConditionBean>();
	private List<MenuOrder> orders;
	private Context context;

	/**
	 * Upper bound on the number of tabs that share the screen width.
	 */
	int columnCount = 4;
	/**
	 * Changed through setSelectedIndex, which also refreshes the view.
	 */
	private int selectedIndex = 0;

	public MenuConditionAdapter(Context context, List<MenuOrder> orders,
			List<MenuConditionBean> conditions) {
		this.context = context;
		// Conditions are copied into this adapter's own list, so later changes to the caller's
		// list are not seen.
		if (conditions != null) {
			this.conditions.addAll(conditions);
		}
		// The sort tab goes after all passed conditions, and is added only when orders is
		// non-empty.
		if (CheckUtil.isNotEmptyList(orders)) {
			MenuConditionBean condition = new MenuConditionBean();
			condition.setCatid(SORT_CATID);
			condition.setName(context.getResources().getString(R.string.paixu));
			this.conditions.add(condition);
		}
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public MenuConditionBean getCondition(int i) {
		return conditions.get(i);
	}

	public void addConditions(List<MenuConditionBean> conditions) {
		if (conditions != null) {
			this.conditions.addAll(conditions);
			notifyDataSetChanged();
		}
	}

	/**
	 * 构建需搜索条件的 值
	 */
	public String buildFilterParam() {
		StringBuilder builder = new StringBuilder();
		// Conditions lacking a selection, a field or an id are skipped. With field "area" chosen
		// id "3" and field "type" chosen id "5", the result is "area:3|type:5"; with nothing
		// chosen, the builder stays empty.
		if (conditions != null && conditions.size() > 0) {
			for (int index = 0; index < conditions.size(); index++) {
				MenuConditionBean item = conditions.get(index);
				if (item.getSelectInfo() != null) {
					String fieldKey = item.getField();
					String fieldValue = item.getSelectInfo().getId();
					if (CheckUtil.isValidString(fieldKey)
							&& CheckUtil.isValidString(fieldValue)) {
						builder.append(fieldKey + ":" + fieldValue);
						builder.append("|");
					}
				}
			}
		}

		String params = builder.toString();
		// Drops only the separator that follows the last pair.
		if (params.endsWith("|")) {
			params = params.substring(0, params.length() - 1);
		}
		return params;
	}

	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return conditions.size();
	}

	@Override
	public Object getItem(int i) {
		return getCondition(i);
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MenuConditionHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.menu_selet_item, null);
			holder = new MenuConditionHolder();
			holder.layout = (LinearLayout) convertView
					.findViewById(R.id.layout0);
			holder.label = (TextView) convertView.findViewById(R.id.tv);

			// 元素数量不超过上限时一排放下全部，否则按上限分列
			int columnCount = getCount() < this.columnCount ? getCount()
					: this.columnCount;

			// Computed only when a cell is inflated. With 3 tabs on a 720-pixel screen each tab is
			// 240 wide; with 6 tabs the cap of 4 gives 180. Recycled cells keep the width they
			// were given then.
			int itemWidth = (CustomApplication.getScreenWidth())
					/ columnCount;
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					itemWidth, LinearLayout.LayoutParams.MATCH_PARENT);
			holder.layout.setLayoutParams(lp);

			convertView.setTag(holder);
		} else {
			holder = (MenuConditionHolder) convertView.getTag();
		}

		MenuConditionBean condition = conditions.get(position);
		String name = condition.getName();
		if (SORT_CATID.equals(condition.getCatid())) {
			if (condition.getOrder() != null
					&& condition.getOrder().getName() != null) {
				name = condition.getOrder().getName();
			}
		} else {
			if (condition.getSelectInfo() != null
					&& condition.getSelectInfo().getName() != null) {
				name = condition.getSelectInfo().getName();
			}
		}
		// Appending "" turns a null name into the text "null" instead of passing null to setText.
		holder.label.setText(name + "");

		// On every bind the label is enabled while the condition reports isShowing, and disabled
		// otherwise.
		if (condition.isShowing()) {
			holder.label.setEnabled(true);
		} else {
			holder.label.setEnabled(false);
		}

		return convertView;
	}

}
