/*
 * Shows a paged content list for one category, with filter conditions and sort orders passed in
 * the intent. loadContentList posts the page number, the filter built by menuAdapter and the
 * chosen order, and ContentListCallback puts the results into contentAdapter. On resume, each
 * condition's submenu is requested and ConditionListCallback caches it in conditionCache by menu
 * position. Taps on the menu bar open popups, and a choice resets the list to page one through
 * resetAndReload. pageNum is shared with RefreshListener and ContentListCallback, which move it
 * forward and back.
 */
package com.obsavio.ui.news;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obsavio.adapter.ContentListAdapter;
import com.obsavio.adapter.MenuConditionAdapter;
import com.obsavio.app.R;
import com.obsavio.base.AppConfig;
import com.obsavio.base.BaseActivity;
import com.obsavio.http.base.HttpManager;
import com.obsavio.model.home.MenuConditionBean;
import com.obsavio.model.home.MenuOrder;
import com.obsavio.model.news.ConditionInfoBean;
import com.obsavio.utils.CheckUtil;
import com.obsavio.view.HorizontalListView;
import com.obsavio.view.popup.MenuOrderPopup;
import com.obsavio.view.popup.ConditionPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsCategoryActivity extends BaseActivity{

	private String categoryId;
	String title;
	List<MenuOrder> orders;
	private List<MenuConditionBean> conditions;
	PullToRefreshListView listView;
	ContentListAdapter contentAdapter;//适配器
	private LinearLayout groupLayout;//按钮父布局
	private HorizontalListView menuList;
	MenuOrder selectedOrder;//选中的排序
	MenuConditionAdapter menuAdapter;
	private MenuOrderPopup orderPopup;//排序
	private List<MenuConditionBean> loadedConditions = new ArrayList<MenuConditionBean>();//加载好的筛选条件列表
	private HashMap<String,String> requestParams = new HashMap<String,String>();//参数
	private String extraFilter = "";
	int pageNum = 1;//页码
	/**
	 * Keys are menuAdapter positions; ConditionListCallback writes the entries and
	 * MenuItemClickListener reads them.
	 */
	HashMap<Integer,List<ConditionInfoBean>> conditionCache = new HashMap<Integer, List<ConditionInfoBean>>();//条件缓存
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_category_layout);
		categoryId = getIntent().getStringExtra("id");
		title = getIntent().getStringExtra("title");
		orders = (List<MenuOrder>) getIntent().getSerializableExtra("orders");
		conditions = (List<MenuConditionBean>) getIntent().getSerializableExtra("conditions");
		// menuAdapter must exist before bindViews attaches it and before loadContentList asks it
		// for the filter.
		menuAdapter = new MenuConditionAdapter(this, orders, conditions);
		initTitleBar();
		titleText.setText(title);
		titleRight.setOnClickListener(new SearchClickListener(this));
		bindViews();
		loadContentList();
		pageName = "商家列表_" + title;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// loadMenuConditions sends requests only while loadedConditions is empty, so later resumes
		// send nothing.
		if (CheckUtil.isNotEmptyList(conditions)) {
			loadMenuConditions(conditions);
		}
	}

	/**
	 * 显示筛选条件弹窗，弹窗在第一次显示时创建并缓存到条件上
	 */
	void showConditionPopup(List<ConditionInfoBean> infos, int position) {
		// A null or empty list opens nothing. The popup is built once and kept on the condition,
		// so later calls reuse it and ignore a new infos list.
		if (infos != null && infos.size() != 0) {
			MenuConditionBean condition = menuAdapter.getCondition(position);
			condition.setShowing(true);
			menuAdapter.notifyDataSetChanged();
			ConditionPopup popup = condition.getPopwindow();
			if (popup == null) {
				popup = new ConditionPopup(this, infos, new ConditionSelectListener(this, condition));
				// ConditionListCallback sets level 1 when no entry has children.
				if (condition.getLevel() == 1) {
					// 只有一级条件时隐藏二级列表
					popup.getRightListView().setVisibility(View.GONE);
				}
				popup.setOnDismissListener(new ConditionDismissListener(this, position));
				condition.setPopwindow(popup);
			}
			popup.showAsDropDown(menuList);
		}
	}

	private void bindViews() {
		
		groupLayout = (LinearLayout)findViewById(R.id.rgroup);
		listView = (PullToRefreshListView) findViewById(R.id.pulllistview);
		// Both pull directions start enabled; ContentListCallback narrows this to pull-down once a
		// page comes back with fewer than 10 items.
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		contentAdapter = new ContentListAdapter(this);
		listView.setAdapter(contentAdapter);
		
		menuList = (HorizontalListView)findViewById(R.id.listview_hor);
		menuList.setAdapter(menuAdapter);
		
		listView.setOnRefreshListener(new RefreshListener(this));
		listView.setOnItemClickListener(new ContentItemClickListener(this));
		menuList.setOnItemClickListener(new MenuItemClickListener(this));
	}
	
	final void resetAndReload() {//重置并重新加载数据
		contentAdapter.clear();
		// pageNum must be reset before loadContentList, which sends it as the page to fetch.
		pageNum = 1;
		loadContentList();
	}

	public void loadSubMenu(MenuConditionBean condition,
			final int conditionIndex) {
		// A request goes out only while conditionCache is empty; once any response has been
		// cached, further calls send nothing.
		if (conditionCache.size() <= 0) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("catid", "" + condition.getCatid());
			map.put("keyid", condition.getKeyid());
			map.putAll(AppConfig.getAuthHeaders());
			String url = AppConfig.getCmsUrl()
					+ "/mob.php?m=mobile&a=submenu";
			String content = AppConfig.toSignedJson(map);
			HttpManager.getInstance().getClient()
					.post(url, content, new ConditionListCallback(this, conditionIndex));
		}
	}
	
	public void showOrderPopup(List<MenuOrder> orders) {
		// The popup is created on first use with the orders passed at that time; later calls reuse
		// it and ignore the argument.
		if(orderPopup == null) {
			orderPopup = new MenuOrderPopup(this, orders, new OrderSelectListener(this));
			orderPopup.setOnDismissListener(new OrderDismissListener(this));
		}
		orderPopup.showAsDropDown(menuList);
	}

	/**加载各筛选条件的子菜单
	 * @param conditions 筛选条件列表
	 */
	public void loadMenuConditions(List<MenuConditionBean> conditions) {
		if(loadedConditions.size() <= 0) {
			loadedConditions.clear();
			loadedConditions.addAll(conditions);
			for(int i = 0; i < conditions.size(); i++) {
				MenuConditionBean condition = conditions.get(i);
				// The index i is later used as a menuAdapter position by ConditionListCallback and
				// MenuItemClickListener.
				loadSubMenu(condition, i);
			}
		}
	}
	
	public void loadContentList() {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("catid", "" + categoryId);
		map.put("page", pageNum);
		// A pagesize of 10 is the threshold ContentListCallback uses to decide whether another
		// page may follow.
		map.put("pagesize", 10);
		map.put("client", "app");
		map.put("_lk", "*");
		map.put("filter", menuAdapter.buildFilterParam());
		// Without a chosen order the request sends "n", the same order NewsActivity uses for its
		// category request.
		if(selectedOrder != null) {
			map.put("order", selectedOrder.getOrder());
		} else {
			map.put("order", "n");
		}
		map.putAll(AppConfig.getAuthHeaders());
		String url = AppConfig.getCmsUrl()
				+ AppConfig.indexListsPath;
		String content = AppConfig.toSignedJson(map);

		HttpManager.getInstance()
				.getClient()
				.post(url, content, new ContentListCallback(this));
	}

	@Override
	public void onClick(View v) {
		
	}
}
