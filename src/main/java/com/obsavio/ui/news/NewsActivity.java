/*
 * Shows one swipeable page per child category of the category id passed in. loadCategories
 * requests the tree, and CategoryCallback hands the children to bindCategories, which fills the
 * column bar and builds one XHomeViewNew per category. Only the first page gets its channel at
 * once; the others get it when NavItemListener or NewsPageListener selects them, and onResume sets
 * it again on the current page. categories, currentIndex, currentCategory, viewPager and
 * pagerAdapter are shared state that those listeners read and write.
 */
package com.obsavio.ui.news;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ocean.net.NetCallBack;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;
import com.obsavio.adapter.ViewListPagerAdapter;
import com.obsavio.app.R;
import com.obsavio.base.AppConfig;
import com.obsavio.base.BaseActivity;
import com.obsavio.http.base.HttpManager;
import com.obsavio.model.CategoryStruct;
import com.obsavio.view.ColumnItemView;
import com.obsavio.view.XHomeViewNew;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsActivity extends BaseActivity {

	Context context;
	ColumnItemView columnView = null;// 频道栏
	ViewPager viewPager = null;// 内容
	private List<View> pageViews = new ArrayList<View>();
	ViewListPagerAdapter pagerAdapter = null;// 内容加载页adapter
	/**
	 * Set to true by NewsLoadCallback on success.
	 */
	boolean loaded = false;
	CategoryStruct currentCategory = null;
	int currentIndex = 0;
	List<CategoryStruct> categories = new ArrayList<CategoryStruct>();
	String title;
	String categoryId;
	private int pageNum = 1;
	
	String cachedContent = "";//缓存的栏目数据

	NetCallBack netCallback = new NewsLoadCallback(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.news_layout);
		// The id is read from the nested "bundle" extra, while the title is a direct extra on the
		// intent.
		Bundle bundle = getIntent().getBundleExtra("bundle");
		categoryId = bundle.getString("id");
		title = getIntent().getStringExtra("title");
		setupView();
		pageName = "新闻列表";
	}

	/**
	 * 加载分类成功后，刷新适配器和相应子页面的view
	 */
	void bindCategories(List<CategoryStruct> categories) {
		this.categories.clear();
		this.categories.addAll(categories);
		// Expects a non-empty list: the first category becomes current, and its page is the only
		// one whose channel is set here.
		currentCategory = this.categories.get(0);
		// 设定频道数据和频道被点击时的回调函数
		columnView.setData(this.categories, 35, new NavItemListener(this));
		// 为每个频道创建页面，只有第一个页面立即设定频道数据
		for (int i = 0; i < this.categories.size(); i++) {
			XHomeViewNew page = new XHomeViewNew(context);
			if (i == 0) {
				String columnId = "";
				if (null != currentCategory.getItv_other() && currentCategory.getItv_other().size() > 0) {
					columnId = currentCategory.getItv_other().get(0).getValue();
				}
				page.setChannel(this.categories.get(i).getCatid(), columnId, formatCategoryName(this.categories.get(i).getCatname()), "列表", "");
			}
			pageViews.add(page);
		}
		refreshPagerAdapter();
	}

	/**
	 * Builds the name passed to setChannel, e.g. "体育" becomes "眼界_体育"; NavItemListener,
	 * NewsPageListener and onResume use it too.
	 */
	final String formatCategoryName(String name) {
		return "眼界_" + name;
	}

	/**
	 * 初始化标题栏和控件,并加载分类
	 */
	private void setupView() {
		// context must be set before loadCategories because bindCategories builds pages with it.
		// findViews must also have run before the response arrives, since bindCategories uses
		// columnView and refreshPagerAdapter uses viewPager.
		context = this;
		initTitleBar();
		titleText.setText(this.title == null ? "新闻" : this.title);
		findViews();
		loadCategories();
	}

	private void handleLaunch() {
		SharedPreferences pref = getSharedPreferences("Pref_File", Context.MODE_PRIVATE);
		String flag = "firstTimeIn" + PhoneUtil.getApplicationVersion(context);
		SharedPreferences.Editor editor = pref.edit();
		boolean isFirst = pref.getBoolean(flag, true);
		if (isFirst) {
			editor.putBoolean(flag, false);
			editor.commit();
		}
		
	}
	
	final void handleCachedContent(String jsonContent) {
		
		
	}

	private void loadCategories() {
		HashMap<String, Object> map = new HashMap<String, Object>();
		// The category request always sends page 1 and pageSize 10; a null categoryId is sent as
		// the text "null".
		map.put("page", pageNum);
		map.put("pageSize", 10);
		map.put("order", "n");
		map.put("catid", "" + categoryId);
		map.put("_ck", "catid,catname,child,description,image,itv_setting,itv_other,full_path");
		map.putAll(AppConfig.getAuthHeaders());
		String url = AppConfig.getCmsUrl() + "/mob.php?m=mobile&c=index&a=category";
		String content = AppConfig.toSignedJson(map);
		HttpManager.getInstance().getClient().post(url, content, new CategoryCallback(this));
	}

	/**
	 * 页面初始化好后创建viewpager的适配器，已有适配器时只刷新
	 */
	private void refreshPagerAdapter() {
		// The first call builds the adapter over pageViews and attaches it to the pager; later
		// calls only notify it of changes.
		if (pagerAdapter == null) {
			pagerAdapter = new ViewListPagerAdapter(pageViews);
			viewPager.setAdapter(pagerAdapter);
		} else {
			pagerAdapter.notifyDataSetChanged();
		}
	}

	// 初始化控件
	void findViews() {
		columnView = (ColumnItemView) this.findViewById(R.id.columnItemView);
		viewPager = (ViewPager) findViewById(R.id.vpViewPager);
		viewPager.setOnPageChangeListener(new NewsPageListener(this));

	}

	@Override
	public void onResume() {
		super.onResume();

		// currentCategory stays null until bindCategories has run, and bindCategories also creates
		// pagerAdapter, so the page lookup below is reached only once pages exist.
		if (ObjTool.isNotNull(currentCategory)) {
			String columnId = "";
			if (null != currentCategory.getItv_other() && currentCategory.getItv_other().size() > 0) {
				columnId = currentCategory.getItv_other().get(0).getValue();
			}

			XHomeViewNew xhomeView = (XHomeViewNew) pagerAdapter.getPageView(currentIndex);

			xhomeView.setChannel(currentCategory.getCatid(), columnId, formatCategoryName(currentCategory.getCatname()), "列表", "");
		}
	}
}
