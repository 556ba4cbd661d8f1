/*
 * Search entry screen. onCreate reads the category, content id, type and title extras from the
 * launching intent, then sets up the views and their listeners. Each onResume rereads the saved
 * search history into one shared result list. The same list is reused for every keyword list:
 * showResults always empties it before installing a new adapter. A popup offers two categories
 * under the category button. doSearch opens the result screen for the current keyword and type and
 * logs the search, or shows a toast when there is no keyword.
 */
package com.obsavio.ui;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.cdtv.protollib.model.Search;
import com.cdtv.protollib.util.MATool;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.obsavio.adapter.ChooseAdapter;
import com.obsavio.app.R;
import com.obsavio.base.BaseActivityOld;
import com.obsavio.base.LogPrinter;
import com.obsavio.utils.DensityUtils;
import com.obsavio.utils.NavigationUtil;
import com.obsavio.utils.SearchHistoryPrefs;

import java.util.Arrays;
import java.util.List;

public class SearchValueActivity extends BaseActivityOld {
	EditText searchInput;
	RadioButton categoryButton;
	Button clearButton;

	RadioGroup hotHisGroup;

	TextView leftText;
	TextView rightText;
	PopupWindow popupWindow;
	private ListView dropdownList; // 对应mypinner_dropdown中的listview
	ListView resultList;

	/**
	 * 获取历史搜索
	 */
	public List<String> historyList = null;

	/**
	 * Tab labels; currentTab starts on the first one, "输入搜索".
	 */
	String[] tabNames = { "输入搜索", "热门搜索", "历史搜索" };

	String currentTab = tabNames[0];
	private LinearLayout dropdownView; // 对应mypinner_dropdown.xml
	private ChooseAdapter categoryAdapter;
	private String catId = "";
	private String contentId = "";
	private String title = "";
	String type = "";
	final String[] categoryNames = { "新闻", "商家" };

	ChooseAdapter resultAdapter;
	String keyword;

	/**
	 * A single listener instance is attached to headLeft, headRight and the clear button in
	 * bindHeadLeftClick.
	 */
	View.OnClickListener clickListener = new SearchValueHeadClickListener(this);
	LogPrinter taskCallback = new SearchValueCallback(this);


	/**
	 * 显示历史或搜索建议界面
	 * 
	 * 
	 * @param keywordList
	 */
	void showResults(List<String> keywordList) {
		// Clearing first means a null or empty list leaves the list blank instead of keeping the
		// previous entries.
		clearResults();
		if (keywordList != null && keywordList.size() > 0) {
			resultAdapter = new ChooseAdapter(context, keywordList);
			resultList.setAdapter(resultAdapter);
			// The click listener gets the same list as the adapter, so a clicked position indexes
			// straight into keywordList.
			resultList.setOnItemClickListener(new SearchHistoryItemClickListener(this,keywordList));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_search_value);
		// Any missing extra comes back as null and replaces the "" default. A missing title makes
		// pageName "搜索_null".
		catId = getIntent().getStringExtra("keyWordCatId");
		contentId = getIntent().getStringExtra("keyWordContendId");
		type = getIntent().getStringExtra("type");
		context = this;
		title = getIntent().getStringExtra("title");
		pageName = "搜索_" + title;
		// initViews must run first, because bindHeadLeftClick attaches listeners to views that
		// initViews looks up.
		initViews2();
	}

	private void initViews2() {
		initViews();
		bindHeadLeftClick();
	}
	final void clearResults() {
		if (resultList != null) {
			resultList.setAdapter(null);
		}
	}
	public void showCategoryPopup(View parentView) {
		// A new dropdown layout and PopupWindow are built on every call, while categoryAdapter is
		// reused.
		dropdownView = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.mypinner_dropdown, null);
		dropdownList = (ListView) dropdownView.findViewById(R.id.listView);
		if (categoryAdapter == null) {
			categoryAdapter = new ChooseAdapter(this, Arrays.asList(categoryNames));
		}
		popupWindow = new PopupWindow(parentView);
		// The width is twice the button width plus the 12dp value from dip2px. For example, a
		// 100px button with dip2px returning 24 gives 224px.
		int width = categoryButton.getWidth() * 2
				+ DensityUtils.dip2px(this, 12.0F);
		popupWindow.setWidth(width);
		popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
		// 注意要加这一句才能点击List外部，dismiss
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		popupWindow.setContentView(dropdownView);
		// The popup is shifted left by 18dp and down by 10dp from the anchor's lower-left corner.
		popupWindow.showAsDropDown(parentView, -DensityUtils.dip2px(this, 18.0F), DensityUtils.dip2px(this, 10.0F));
		dropdownList.setAdapter(categoryAdapter);
		dropdownList.setOnItemClickListener(new SearchTypeItemClickListener(this));
	}

	@Override
	protected void initViews() {
		rightText = (TextView) findViewById(R.id.headRight);
		leftText = (TextView) findViewById(R.id.headLeft);
		searchInput = (EditText) findViewById(R.id.headTitle);
		searchInput.setFocusable(true);
		clearButton = (Button) findViewById(R.id.clear_btn);
		hotHisGroup = (RadioGroup) findViewById(R.id.seach_hot_his_rg);
		resultList = (ListView) findViewById(R.id.sHotHisListView);
		categoryButton = (RadioButton) findViewById(R.id.btn_category);
		categoryButton.setOnClickListener(new SearchValueViewClickListener(this));
		// Creating the adapter here means showCategoryPopup's null check normally finds it already
		// built.
		if (categoryAdapter == null) {
			categoryAdapter = new ChooseAdapter(this, Arrays.asList(categoryNames));
		}

		/*
		 * 设置搜索分类默认值
		 */
		if ("business".equals(type)) {
			// type may be null. "business".equals(type) handles null safely, so any value other
			// than business, including null, shows 新闻.
			categoryButton.setText("商家");
		} else {
			categoryButton.setText("新闻");
		}
	}

	@Override
	protected void bindHeadLeftClick() {
		leftText.setOnClickListener(clickListener);
		rightText.setOnClickListener(clickListener);
		clearButton.setOnClickListener(clickListener);

		// 输入框获取和失去焦点的监听
		searchInput.setOnFocusChangeListener(new SearchValueFocusListener(this));
		// 搜索框回车监听
		searchInput.setOnEditorActionListener(new SearchValueEditorListener(this));

	}
	void loadHistory() {
		// History is reread from SearchHistoryPrefs each time, so entries saved while this screen
		// was in the background appear.
		historyList = SearchHistoryPrefs.getSearchHistory();
		if (ObjTool.isNotNull(historyList)) {
			clearButton.setVisibility(View.VISIBLE);
		} else {
			clearButton.setVisibility(View.GONE);
		}
		// historyList is passed even when null, and showResults treats that as nothing to show.
		showResults(historyList);

	}

	void doSearch() {
		// The search uses the keyword field, not the input box text, so keyword must be assigned
		// before this is called.
		if (ObjTool.isNotNull(keyword)) {
			NavigationUtil.openSearchResult(context,keyword,type);
			Search search = new Search();
			search.setKeyword(keyword);
			// Logs a "search" action for pageName, with a Search object holding the keyword
			// serialized as JSON.
			MATool.getInstance().sendActionLog(context, pageName,"search", JSONArray.toJSONString(search));
		} else {
			AppTool.tsMsg(context, "关键字不能为空");
		}
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading on every resume keeps the list and the clear button's visibility in step with
		// the stored history.
		loadHistory();
	}



}
