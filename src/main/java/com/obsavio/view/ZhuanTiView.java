/*
 * Shows a topic made of several child categories. At the top are a description and a banner, then
 * a grid of child names, then one section per child: a title row followed by its items as a grid
 * or a list. loadCategory computes the cache age, may show the pull header as refreshing, renders
 * the current info field and then requests data with ZhuanTiTask, passing minChildCount. showInfo
 * clears contentLayout and rebuilds every section from a ZhuanTiInfo. Only the header pull
 * listener is installed, and load-more is switched off.
 */
package com.obsavio.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cdtv.protollib.util.LogUtils;
import com.ocean.util.AppTool;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;
import com.ocean.util.StringTool;
import com.ocean.view.PullToRefreshView;
import com.obsavio.app.R;
import com.obsavio.base.AppConstants;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.ImageOptions;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.ZhuanTiTask;
import com.obsavio.model.CategoryStruct;
import com.obsavio.model.ContentStruct;
import com.obsavio.model.ItvOther;
import com.obsavio.model.ZhuanTiInfo;
import com.obsavio.adapter.CategoryTextAdapter;
import com.obsavio.adapter.ContentListAdapter;
import com.obsavio.adapter.VideoListAdapter;
import com.obsavio.utils.ServerTimePrefs;
import com.obsavio.utils.StringPrefs;
import com.obsavio.view.popup.MenuListPopup;

import java.util.ArrayList;

public class ZhuanTiView extends BaseFrameLayout {

	private TextView descriptionView = null;
	ImageView topImage = null;
	LinearLayout descriptionLayout = null;

	private NoScrollGridView childrenGrid;
	PullToRefreshView refreshView = null;
	/**
	 * scrollView and menuGrid are package-private for the listeners in this package that are built
	 * with this view, such as ZhuanTiScrollToItemListener.
	 */
	ScrollView scrollView;
	NoScrollGridView menuGrid;
	private TextView lineView;
	private MenuListPopup menuPopup;
	ZhuanTiInfo info = null;
	boolean loaded = false;

	private String categoryId = "";
	private String cacheContent = "";
	public long cacheAge = 0;
	private String cacheTime;
	LinearLayout contentLayout;

	/**
	 * Context saved by initView, used for every view built here and for the toast.
	 */
	Context context13;
	/**
	 * Set to a fixed label in initView and replaced by the path argument in loadCategory.
	 */
	String style;

	/**
	 * Passed to ZhuanTiTask with the category id, and the item count a child needs before it gets
	 * a more link.
	 */
	private int minChildCount = 6;
	/**
	 * 栏目类型
	 */
	private String categoryType;

	boolean showChildren;

	public ZhuanTiView(Context context) {
		super(context);
		initView(context);
	}

	public ZhuanTiView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public ZhuanTiView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context) {
		this.context13 = context;
		style = "眼界";
		View view = LayoutInflater.from(context)
				.inflate(R.layout.zhuanti_view, this);
		menuGrid = (NoScrollGridView) view.findViewById(R.id.catName);
		refreshView = (PullToRefreshView) view.findViewById(R.id.scroll_v);
		refreshView.setOnHeaderRefreshListener(new ZhuanTiHeaderRefreshListener(this));
		// Footer load-more is disabled; only the header refresh listener is wired.
		refreshView.setEnablePullLoadMoreDataStatus(false);
		contentLayout = (LinearLayout) view
				.findViewById(R.id.zhuanti_linearlayout);
		scrollView = (ScrollView) view.findViewById(R.id.zhuanti_scrollView);
		descriptionView = (TextView) view.findViewById(R.id.description);
		topImage = (ImageView) view.findViewById(R.id.top_image);
		descriptionLayout = (LinearLayout) view
				.findViewById(R.id.linearLayout_description);
		childrenGrid = (NoScrollGridView) view.findViewById(R.id.childrenMenu);
		lineView = (TextView) view.findViewById(R.id.line);
	}

	/**
	 * Created in a field initializer, which runs before the constructor body, so it exists before
	 * loadCategory is called.
	 */
	LogPrinter loadCallback = new ZhuanTiRefreshCallback(this);

	/**
	 * Each call builds a new ZhuanTiTask with loadCallback and passes categoryId and
	 * minChildCount. When ObjTool.isNotNull rejects categoryId, a toast is shown and no request is
	 * made.
	 */
	private void fetchData(LogPrinter callback) {
		if (ObjTool.isNotNull(categoryId)) {
			ZhuanTiTask task = new ZhuanTiTask(loadCallback);
			task.execute(categoryId,minChildCount);
		} else {
			AppTool.tsMsg(context13, "栏目ID为空，无法获取数据");
		}
	}

	public void requestData(LogPrinter callback) {
		fetchData(callback);
	}

	/**
	 * Needs info, its children and its now category all non-null, or nothing changes.
	 * removeAllViews drops the previous call's sections, so repeated calls do not stack them.
	 */
	public void showInfo(ZhuanTiInfo info) {
		LogUtils.e("zhuanti=="+info);
		if (ObjTool.isNotNull(info) && ObjTool.isNotNull(info.getChildren())&& ObjTool.isNotNull(info.getNow())) {
			contentLayout.removeAllViews();
			// 头部banner
			if (ObjTool.isNotNull(info.getNow())) {
				// Any non-null description is shown; itv_other is not consulted for it here.
				if (ObjTool.isNotNull(info.getNow().getDescription())) {
					descriptionLayout.setVisibility(View.VISIBLE);
					descriptionView.setText(info.getNow().getDescription());
				} else {
					descriptionLayout.setVisibility(View.GONE);
				}
				// The first det_img_new entry decides the banner. With an icon it is screen width
				// by width * 200 / 750, so 1080 px gives 216000 / 750 = 288 px; without one it is
				// hidden.
				if (ObjTool.isNotNull(info.getNow().getItv_other())) {
					for (ItvOther other : info.getNow().getItv_other()) {
						if ("det_img_new".equals(other.getType())) {
							if (ObjTool.isNotNull(other.getIcon())) {
								topImage.setVisibility(View.VISIBLE);
								LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
										PhoneUtil.getDMWidth(context13),
										PhoneUtil.getDMWidth(context13) * 200
												/ 750);
								topImage.setLayoutParams(linearParams);
								CustomApplication
										.getInstance()
										.getImageLoader()
										.displayImage(other.getIcon(),
												topImage, ImageOptions.topicBannerOptions,
												CustomApplication.helper);

							} else {
								topImage.setVisibility(View.GONE);
							}
							break;
						}
					}
				}
			}
			menuGrid.setVisibility(View.VISIBLE);
			// The name grid's adapter gets every child, while the loop below adds a section only
			// for children whose lists are non-null.
			CategoryTextAdapter adapter = new CategoryTextAdapter(
					info.getChildren(), context13);
			menuGrid.setAdapter(adapter);
			menuGrid.setOnItemClickListener(new ZhuanTiScrollToItemListener(this));
			
			// Each qualifying child adds a title row and then its items, in child order.
			for (int i = 0; i < info.getChildren().size(); i++) {
				if (ObjTool.isNotNull(info.getChildren().get(i))
						&& ObjTool.isNotNull(info.getChildren().get(i)
								.getLists())) {
					ArrayList<ContentStruct> lists = info.getChildren().get(i)
							.getLists();
					final CategoryStruct cat = info.getChildren().get(i);

					LinearLayout linearLayout = new LinearLayout(context13);
					// The title row is screen width wide and a tenth of that tall, for example
					// 1080 x 108 px.
					LinearLayout.LayoutParams listLinearParams = new LinearLayout.LayoutParams(
							PhoneUtil.getDMWidth(context13),
							PhoneUtil.getDMWidth(context13) / 10);
					// The first row has no top margin; later rows also get dip2px(10) above.
					if (i == 0) {
						listLinearParams.setMargins(0, 0, 0,
								PhoneUtil.dip2px(context13, 10));
					} else {
						listLinearParams.setMargins(0,
								PhoneUtil.dip2px(context13, 10), 0,
								PhoneUtil.dip2px(context13, 10));
					}
					linearLayout.setLayoutParams(listLinearParams);
					linearLayout.setGravity(Gravity.CENTER_VERTICAL);
					linearLayout.setBackgroundResource(R.color.cwzx_zhuanti);

					// catIcon is a plain coloured bar dip2px(3) wide and width / 25 tall, so 1080
					// gives 43 px after integer division, with dip2px(10) to its right.
					TextView catIcon = new TextView(context13);
					catIcon.setBackgroundColor(getResources().getColor(
							R.color.cwzx_read));
					LinearLayout.LayoutParams iconLinearParams = new LinearLayout.LayoutParams(
							PhoneUtil.dip2px(context13, 3),
							PhoneUtil.getDMWidth(context13) / 25);
					iconLinearParams.setMargins(0, 0,
							PhoneUtil.dip2px(context13, 10), 0);
					catIcon.setLayoutParams(iconLinearParams);

					TextView categoryTextView = new TextView(context13);
					// The title takes five sixths of the width left after dip2px(25), and the more
					// link takes one sixth. With 1080 px and dip2px(25) = 75, that is 1005 * 5 / 6
					// = 837 and 1005 / 6 = 167.
					categoryTextView
							.setWidth((PhoneUtil.getDMWidth(context13) - PhoneUtil
									.dip2px(context13, 25)) * 5 / 6);
					categoryTextView.setHeight(PhoneUtil.getDMWidth(context13) / 12);
					categoryTextView.setGravity(Gravity.CENTER_VERTICAL);
					categoryTextView.setText(cat.getCatname());
					categoryTextView.setTextSize(18);
					categoryTextView.setTextColor(getResources().getColor(
							R.color.cwzx_black));

					linearLayout.addView(catIcon);
					linearLayout.addView(categoryTextView);

					// The more link and the row's click listener are added only when the child has
					// at least minChildCount items: 6 items get them, 5 do not.
					if (ObjTool.isNotNull(cat.getLists())&&cat.getLists().size()>=minChildCount) {
						TextView moreTextView = new TextView(context13);
						moreTextView
								.setWidth((PhoneUtil.getDMWidth(context13) - PhoneUtil
										.dip2px(context13, 25)) * 1 / 6);
						moreTextView.setHeight(PhoneUtil.getDMWidth(context13) / 15);
						moreTextView.setGravity(Gravity.CENTER_VERTICAL
								| Gravity.RIGHT);
						moreTextView.setPadding(0, 0,
								PhoneUtil.dip2px(context13, 4), 0);
						moreTextView.setText("更多");
						moreTextView.setTextColor(getResources().getColor(
								R.color.comment_floor_content));

						linearLayout.addView(moreTextView);
						// 点击更多
						linearLayout.setOnClickListener(new ZhuanTiCategoryClickListener(this, cat));
					}
					contentLayout.addView(linearLayout);

					if (ObjTool.isNotNull(cat)) {
						// A list_style entry with value "1" picks the two-column grid; otherwise
						// the items go into a list.
						boolean gridStyle = false;
						if (ObjTool.isNotNull(cat.getItv_other())) {
							for (ItvOther other : cat.getItv_other()) {
								if ("list_style".equals(other.getType())
										&& "1".equals(other.getValue())) {
									gridStyle = true;
									break;
								}
							}
						}
						// 两列网格
						if (gridStyle) {
							NoScrollGridView categoryGrid = new NoScrollGridView(
									context13);
							categoryGrid.setNumColumns(2);
							Resources resources = getResources();
							categoryGrid
									.setBackgroundResource(R.drawable.transparent_drawable);
							categoryGrid.setCacheColorHint(resources
									.getColor(R.color.transparent));
							categoryGrid.setGravity(Gravity.CENTER);
							int length = PhoneUtil.dip2px(context13, 10);
							categoryGrid.setHorizontalSpacing(length);
							categoryGrid.setVerticalSpacing(length);
							categoryGrid.setPadding(length, length, length,
									length);
							categoryGrid
									.setSelector(R.drawable.transparent_drawable);
							VideoListAdapter adapter2 = new VideoListAdapter(
									context13, lists);
							categoryGrid.setAdapter(adapter2);
							// Both listeners get the same lists instance their adapter shows, so a
							// clicked position refers to the item displayed there.
							categoryGrid.setOnItemClickListener(new ZhuanTiItemClickListener(this, lists));
							contentLayout.addView(categoryGrid);
						} else {
							// 新闻列表
							NoScrollListView newsList = new NoScrollListView(
									context13);
							ContentListAdapter adapter2 = new ContentListAdapter(
									context13);
							newsList.setAdapter(adapter2);
							adapter2.addContents(lists);
							newsList.setOnItemClickListener(new ZhuanTiGridItemClickListener(this, lists));
							contentLayout.addView(newsList);
						}
					}
				}
			}
		}
	}

	/**
	 * showInfo gets the info field as it stands, and cacheContent is read but not parsed here.
	 * While info is still null, as it starts, showInfo leaves the screen unchanged.
	 */
	public void loadCategory(String id, String name, String path) {
		categoryId = id;
		this.parentCatName = name;
		// The path argument goes into style, not parentPath.
		this.style = path;
		cacheContent = FileTool.readFile(AppConstants.LIST_CONTENT_DIR
				+ categoryId);
		cacheTime = ObjTool.isNotNull(StringPrefs.getPref(id)) ? StringPrefs
				.getPref(id) : ServerTimePrefs.getServerTime() + "";
		// Local clock plus getTimeDiff * 1000L minus cacheTime; for example, an adjusted clock
		// 2,000,000 past cacheTime gives cacheAge 2,000,000, which is above 1800000.
		cacheAge = System.currentTimeMillis()
				+ ServerTimePrefs.getTimeDiff() * 1000L
				- StringTool.strIntoLong(cacheTime);
		// The header shows as refreshing when nothing has loaded yet or the cache is older than
		// 1800000; the request below runs either way.
		if (!loaded || cacheAge > 1800000) {
			refreshView.headerRefreshing();
		}
		showInfo(info);
		requestData(loadCallback);
	}

	/**
	 * Stores categoryType and showChildren, then loads exactly as loadCategory does.
	 */
	public void loadCategoryWithMenu(String id, String categoryType,
			String name, String path, boolean showChildren) {
		this.categoryType = categoryType;
		this.showChildren = showChildren;
		loadCategory(id, name, path);
	}
}
