/*
 * Drives a category's content list from its order and filter buttons and sends each page request
 * to the CMS. setCategory stores the category's orders and conditions, resets cached options,
 * chosen filters and the order popup, and loads page 1; onClick opens the order popup or fetches a
 * condition's options, and showConditions places them under the button whose tag matches the
 * field. Each request is a signed JSON post that includes AppConfig's auth headers, with results
 * handled by callbacks that receive this view.
 */
package com.obsavio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obsavio.adapter.ContentListAdapter;
import com.obsavio.app.R;
import com.obsavio.base.AppConfig;
import com.obsavio.http.base.HttpManager;
import com.obsavio.model.home.MenuConditionBean;
import com.obsavio.model.home.MenuOrder;
import com.obsavio.model.news.ConditionInfoBean;
import com.obsavio.utils.CheckUtil;
import com.obsavio.view.popup.ConditionPopup;
import com.obsavio.view.popup.MenuOrderPopup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Filtered content list of one category: an order button and up to two condition buttons over a
 * paged list. A condition's options are loaded once (conditionCache) and shown in a
 * ConditionPopup; each choice reloads the list from page 1 with the chosen order and filters.
 */
public class NewsCategoryView extends BaseFrameLayout implements View.OnClickListener {

	ContentListAdapter adapter;
	/**
	 * Page sent by loadData; applyFilters resets it to 1.
	 */
	int page = 1;
	PullToRefreshListView refreshView;
	Button orderButton;
	Button primaryButton;
	Button secondaryButton;
	MenuOrder selectedOrder;
	ConditionInfoBean primaryCondition;
	ConditionInfoBean secondaryCondition;
	/** chosen option id per condition field */
	Map<String, String> filterIds = new HashMap<String, String>();
	/** loaded options per condition index */
	Map<Integer, List<ConditionInfoBean>> conditionCache = new HashMap<Integer, List<ConditionInfoBean>>();
	private String catId;
	private List<MenuOrder> orders;
	private List<MenuConditionBean> conditions;
	private MenuOrderPopup orderPopup;

	public NewsCategoryView(Context context) {
		super(context);
		initView(context);
	}

	public NewsCategoryView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater.from(context).inflate(R.layout.news_category_view, this);
		orderButton = (Button) findViewById(R.id.btn0);
		primaryButton = (Button) findViewById(R.id.btn1);
		secondaryButton = (Button) findViewById(R.id.btn2);
		orderButton.setOnClickListener(this);
		primaryButton.setOnClickListener(this);
		secondaryButton.setOnClickListener(this);
		refreshView = (PullToRefreshListView) findViewById(R.id.pullToRefreshListView);
		refreshView.setMode(PullToRefreshBase.Mode.BOTH);
		adapter = new ContentListAdapter(context);
		refreshView.setAdapter(adapter);
		refreshView.setOnRefreshListener(new NewsListRefreshListener(this));
		refreshView.setOnItemClickListener(new NewsItemClickListener(this));
	}

	/**
	 * Shows a category with its orders and (at most two) filter conditions, and loads page 1.
	 */
	public void setCategory(String catId, List<MenuOrder> orders, List<MenuConditionBean> conditions) {
		this.catId = catId;
		this.orders = orders;
		this.conditions = conditions;
		// Options and chosen ids belong to the previous category, so they are dropped before page
		// 1 is loaded with no filter.
		conditionCache.clear();
		filterIds.clear();
		// Forces the order popup to be built again from the new orders on the next click.
		orderPopup = null;
		orderButton.setVisibility(CheckUtil.isNotEmptyList(orders) ? View.VISIBLE : View.GONE);
		bindConditionButton(primaryButton, 0);
		bindConditionButton(secondaryButton, 1);
		applyFilters();
	}

	private void bindConditionButton(Button button, int index) {
		// Index 0 feeds the primary button and 1 the secondary; a condition that is not there
		// hides its button, so it cannot be clicked.
		if (conditions != null && conditions.size() > index) {
			button.setText(conditions.get(index).getName());
			// The field stored as the tag is what showConditions matches to choose the button a
			// popup drops from.
			button.setTag(conditions.get(index).getField());
			button.setVisibility(View.VISIBLE);
		} else {
			button.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		if (v == orderButton) {
			if (orderPopup == null) {
				orderPopup = new MenuOrderPopup(context, orders, new OrderSelectListener(this));
				orderPopup.setOnDismissListener(new OrderMenuDismissListener(this));
			}
			orderPopup.showAsDropDown(orderButton);
			return;
		}
		// Any click that is not the order or primary button is taken as the secondary button,
		// index 1.
		int index = v == primaryButton ? 0 : 1;
		MenuConditionBean condition = conditions.get(index);
		// Cached options are shown at once; otherwise they are posted for, and
		// ConditionLoadCallback receives the index and condition of this click.
		if (conditionCache.containsKey(index)) {
			showConditions(conditionCache.get(index), index, condition.getField());
		} else {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("catid", "" + condition.getCatid());
			map.put("keyid", condition.getKeyid());
			map.putAll(AppConfig.getAuthHeaders());
			HttpManager.getInstance().getClient().post(AppConfig.getCmsUrl() + "/mob.php?m=mobile&a=submenu",
					AppConfig.toSignedJson(map), new ConditionLoadCallback(this, index, condition));
		}
	}

	/**
	 * Shows the options of the condition whose field is on the primary or the secondary button.
	 */
	void showConditions(List<ConditionInfoBean> infos, int categoryId, String field) {
		ConditionPopup popup;
		// A null field, or one that differs from the primary button's tag, falls to the secondary
		// button.
		if (field != null && field.equals(primaryButton.getTag())) {
			popup = new ConditionPopup(context, infos, new PrimaryFilterSelectListener(this));
			popup.setOnDismissListener(new PrimaryFilterDismissListener(this));
			popup.showAsDropDown(primaryButton);
		} else {
			popup = new ConditionPopup(context, infos, new SecondaryFilterSelectListener(this));
			popup.setOnDismissListener(new SecondaryFilterDismissListener(this));
			popup.showAsDropDown(secondaryButton);
		}
	}

	void applyFilters() {
		// Resets to page 1 and empties the adapter so the old rows are gone before the new request
		// goes out.
		page = 1;
		adapter.clear();
		loadData();
	}

	void loadData() {
		// The filter has the form "field:id|field:id".
		StringBuilder filter = new StringBuilder();
		// For example ids {area=3, year=7} give "area:3|year:7"; the order of pairs follows
		// HashMap iteration, and no chosen ids give an empty filter.
		for (Map.Entry<String, String> entry : filterIds.entrySet()) {
			if (filter.length() > 0) {
				filter.append("|");
			}
			filter.append(entry.getKey() + ":" + entry.getValue());
		}
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("catid", "" + catId);
		map.put("page", page);
		map.put("pagesize", 10);
		map.put("client", "app");
		map.put("_lk", "*");
		map.put("filter", filter.toString());
		// Without a chosen order the request sends "n".
		map.put("order", selectedOrder != null ? selectedOrder.getOrder() : "n");
		map.putAll(AppConfig.getAuthHeaders());
		HttpManager.getInstance().getClient().post(AppConfig.getCmsUrl() + AppConfig.indexListsPath,
				AppConfig.toSignedJson(map), new NewsListCallback(this));
	}
}
