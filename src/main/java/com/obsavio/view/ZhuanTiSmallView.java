/*
 * Shows one topic category: an optional description, an optional banner image, and one block of
 * content items laid out as either a two-column grid or a list. loadCategory renders what is
 * cached on disk for the category id, uses the cache age to decide whether the pull header shows
 * as refreshing, then starts a network request through ZhuanTiSmallTask. showInfo rebuilds
 * contentLayout from a ZhuanTiSmallInfo each time, taking its layout switches from the category's
 * itv_other entries. Header and footer pulls are handled by listener classes that are given this
 * view.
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
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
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
import com.obsavio.http.ZhuanTiSmallTask;
import com.obsavio.model.CategoryStruct;
import com.obsavio.model.ContentStruct;
import com.obsavio.model.ItvOther;
import com.obsavio.model.ZhuanTiSmallInfo;
import com.obsavio.adapter.ContentListAdapter;
import com.obsavio.adapter.VideoListAdapter;
import com.obsavio.utils.ServerTimePrefs;
import com.obsavio.utils.StringPrefs;

import java.util.List;

public class ZhuanTiSmallView extends BaseFrameLayout implements
		View.OnClickListener {

	/**
	 * These fields are package-private, so the listener and callback classes in this package that
	 * are given this view can read and change them.
	 */
	PullToRefreshView refreshView = null;
	ZhuanTiSmallInfo info = null;
	boolean loaded = false;
	private String categoryId = "";
	private String cacheContent = "";
	/**
	 * Used only to parse cached text in loadCategory; every network request builds its own
	 * ZhuanTiSmallTask in fetchData.
	 */
	private ZhuanTiSmallTask task = new ZhuanTiSmallTask();
	/**
	 * Age of the cache, set in loadCategory from currentTimeMillis; above 1800000 the header shows
	 * as refreshing.
	 */
	public long cacheAge = 0;
	private String cacheTime;
	/**
	 * Sent with every request; fetchData never changes it.
	 */
	int pageIndex = 1;
	private LinearLayout contentLayout;
	private TextView descriptionView = null;
	private ImageView topImage = null;
	private LinearLayout descriptionLayout = null;

	public ZhuanTiSmallView(Context context) {
		super(context);
		initView(context);
	}

	public ZhuanTiSmallView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public ZhuanTiSmallView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private void initView(Context context) {
		this.context = context;
		parentPath = "眼界";
		View view = LayoutInflater.from(context).inflate(
				R.layout.zhuanti_small_view, this);

		refreshView = (PullToRefreshView) view.findViewById(R.id.scroll_v);
		refreshView.setOnHeaderRefreshListener(new ZhuanTiSmallHeaderRefreshListener(this));
		refreshView.setOnFooterRefreshListener(new ZhuanTiSmallFooterRefreshListener(this));
		contentLayout = (LinearLayout) view
				.findViewById(R.id.zhuanti_linearlayout);
		descriptionView = (TextView) view.findViewById(R.id.description);
		topImage = (ImageView) view.findViewById(R.id.top_image);
		descriptionLayout = (LinearLayout) view
				.findViewById(R.id.linearLayout_description);
	}

	/**
	 * Field initializers run before any constructor body, so both callbacks exist before
	 * loadCategory can run; loadCategory sends its request with loadCallback.
	 */
	LogPrinter loadCallback = new ZhuanTiSmallRefreshCallback(this);
	LogPrinter refreshCallback = new ZhuanTiSmallMoreCallback(this);

	/**
	 * A new task is built per request and given categoryId, pageIndex and 10. When
	 * ObjTool.isNotNull rejects categoryId, a toast is shown and no request is made.
	 */
	private void fetchData(LogPrinter callback) {
		if (ObjTool.isNotNull(categoryId)) {
			ZhuanTiSmallTask task = new ZhuanTiSmallTask(callback, context);
			task.execute(categoryId, pageIndex, 10);
		} else {
			AppTool.tsMsg(context, "栏目ID为空，无法获取数据");
		}
	}

	public void requestData(LogPrinter callback) {
		fetchData(callback);
	}

	/**
	 * Does nothing unless info and its lists are non-null, and then the previous content stays.
	 * removeAllViews makes each call rebuild from scratch, so showing cached data and then fresh
	 * data does not stack two blocks.
	 */
	public void showInfo(ZhuanTiSmallInfo info) {
		if (ObjTool.isNotNull(info) && ObjTool.isNotNull(info.getLists())) {
			contentLayout.removeAllViews();
			// 头部banner
			if (ObjTool.isNotNull(info.getNowcat())
					&& ObjTool.isNotNull(info.getNowcat())) {
				//是否隐藏描述
				boolean hidden = false;
				// The first itv_other entry of type LM_list_description decides: value "1" hides
				// the description. Any other value, or no such entry, shows it whenever the text
				// is non-null.
				if(ObjTool.isNotNull(info.getNowcat().getItv_other())){
					for(ItvOther other: info.getNowcat().getItv_other()){
						if("LM_list_description".equals(other.getType())){
							if("1".equals(other.getValue())){
								hidden = true;
							}
							break;
						}
					}
				}
				if(hidden==false&&ObjTool.isNotNull(info.getNowcat().getDescription())){
					descriptionLayout.setVisibility(View.VISIBLE);
					descriptionView.setText(info.getNowcat().getDescription());
				}else{
					descriptionLayout.setVisibility(View.GONE);
				}
				
				descriptionView.setText(info.getNowcat().getDescription());
				// Only the first det_img_new entry counts. With an icon, the banner is screen
				// width wide and 4/15 of that tall, so 1080 px gives 1080 * 4 / 15 = 288 px;
				// without one it is hidden. With no such entry at all, topImage keeps its earlier
				// visibility.
				if (ObjTool.isNotNull(info.getNowcat().getItv_other())) {
					for (ItvOther other : info.getNowcat().getItv_other()) {
						if ("det_img_new".equals(other.getType())) {
							if (ObjTool.isNotNull(other.getIcon())) {
								topImage.setVisibility(View.VISIBLE);
								LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
										PhoneUtil.getDMWidth(context),
										PhoneUtil.getDMWidth(context) * 4 / 15);
								topImage.setLayoutParams(linearParams);
								ImageLoader
										.getInstance()
										.displayImage(other.getIcon(),
												topImage, ImageOptions.smallTopicBannerOptions,
												CustomApplication.helper);

							} else {
								topImage.setVisibility(View.GONE);
							}
							break;
						}
					}
				}
			}
			List<ContentStruct> lists = info.getLists();
			CategoryStruct cat = info.getNowcat();
			if (ObjTool.isNotNull(cat)) {
				boolean gridStyle = false;
				// A list_style entry with value "1" selects the two-column grid; anything else
				// falls back to the list.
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
					// Spacing and padding all use dip2px(context, 10), and the background,
					// selector and cache colour hint are transparent.
					NoScrollGridView categoryGrid = new NoScrollGridView(context);
					categoryGrid.setNumColumns(2);
					Resources resources = getResources();
					categoryGrid
							.setBackgroundResource(R.drawable.transparent_drawable);
					categoryGrid.setCacheColorHint(resources
							.getColor(R.color.transparent));
					categoryGrid.setGravity(Gravity.CENTER);
					int length =PhoneUtil.dip2px(context, 10);
					categoryGrid.setHorizontalSpacing(length);
					categoryGrid.setVerticalSpacing(length);
					categoryGrid.setPadding(length, length, length,
							length);
					categoryGrid
							.setSelector(R.drawable.transparent_drawable);
					VideoListAdapter adapter = new VideoListAdapter(context,
							lists);
					categoryGrid.setAdapter(adapter);
					// The click listener gets the same lists instance the adapter shows, so a
					// clicked position refers to the item displayed there.
					categoryGrid.setOnItemClickListener(new ZhuanTiSmallTopicClickListener(this, lists));
					contentLayout.addView(categoryGrid);
				} else {
					// 新闻列表
					NoScrollListView newsList = new NoScrollListView(context);
					ContentListAdapter adapter = new ContentListAdapter(context);
					newsList.setAdapter(adapter);
					// ContentListAdapter is built with only a context and filled through
					// addContents after it is attached.
					adapter.addContents(lists);
					newsList.setOnItemClickListener(new ZhuanTiSmallSubClickListener(this, lists));
					contentLayout.addView(newsList);
				}
			}
		}
	}

	/**
	 * The cache is read, parsed and shown before the request starts, so the cached content is on
	 * screen while the request runs.
	 */
	public void loadCategory(String id, String name, String path) {
		categoryId = id;
		this.parentCatName = name;
		this.parentPath = path;
		// Cached text is read from LIST_CONTENT_DIR followed by the category id.
		cacheContent = FileTool.readFile(AppConstants.LIST_CONTENT_DIR
				+ categoryId);
		// The saved time for this id comes from StringPrefs; when there is none, the server time
		// is used instead.
		cacheTime = ObjTool.isNotNull(StringPrefs.getPref(id)) ? StringPrefs
				.getPref(id) : ServerTimePrefs.getServerTime() + "";
		// Adds the stored offset (getTimeDiff times 1000L) to the local clock and subtracts
		// cacheTime. Example: if the adjusted clock is 2,000,000 past cacheTime, cacheAge is
		// 2,000,000, above 1800000, so the header shows as refreshing; at 1,000,000 it only does
		// so while loaded is false.
		cacheAge = System.currentTimeMillis()
				+ ServerTimePrefs.getTimeDiff() * 1000L
				- StringTool.strIntoLong(cacheTime);
		info = task.parseSmallInfo(cacheContent);
		if (!loaded || cacheAge > 1800000) {
			refreshView.headerRefreshing();
		}
		showInfo(info);
		// The request runs on every call whatever the cache age; the age only controls the header.
		requestData(loadCallback);
	}

	@Override
	public void onClick(View v) {
	}
}
