/*
 * Builds a home screen with an auto-scrolling gallery above a non-scrolling channel list, inside a
 * pull-to-refresh scroll view. setChannel records the category and recommendation ids and reads
 * cached files and the cache age. When cachedList is empty, it requests recommendations and the
 * channel list through separate callback objects bound to this view. showGallery and
 * showChannelList fill the two widgets, and a tap on a channel row reports the click with the
 * current parent path.
 */
package com.obsavio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ocean.util.AppTool;
import com.ocean.util.FileTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;
import com.obsavio.adapter.ContentListAdapter;
import com.obsavio.app.R;
import com.obsavio.base.AppConstants;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.ConListTask;
import com.obsavio.model.ContentStruct;
import com.obsavio.utils.NavigationUtil;
import com.obsavio.utils.ServerTimePrefs;
import com.obsavio.utils.StringPrefs;

import java.util.ArrayList;
import java.util.List;

public class XHomeViewNew extends BaseFrameLayout implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	PullToRefreshScrollView scrollView = null;

	private ContentListAdapter channelAdapter;

	private NoScrollListView channelList;
	private AutoNoSwitchGallery gallery;

	List<ContentStruct> recommendList = new ArrayList<ContentStruct>();

	List<ContentStruct> cachedList = new ArrayList<ContentStruct>();

	boolean loaded = false;

	/**
	 * Page number sent by loadRecommend; when it is 1, showChannelList clears the adapter before
	 * adding.
	 */
	int pageNo = 1;

	private String catId = "";

	private String cachedContent = "";

	private String cachedChannels = "";

	public XHomeViewNew(Context context) {
		super(context);
		initView(context);
	}

	public XHomeViewNew(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public XHomeViewNew(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	@Override
	public void onClick(View v) {
	}

	private String channelId = "";

	/**
	 * Requests page "1" for channelId; nothing is sent while channelId fails the check.
	 */
	final void initAnimations() {
		if (ObjTool.isNotNull(channelId)) {
			new ConListTask(channelCallback, context).execute(channelId, "1",
					AppConstants.TYPE_CODES[0], 5);
		}

	}

	/**
	 * Created at construction, before initView; each callback holds this view.
	 */
	LogPrinter channelCallback = new XHomeInitCallback(this);

	LogPrinter cacheCallback = new XHomeReloadCallback(this);

	LogPrinter loadMoreCallback = new XHomeMoreCallback(this);

	private String cacheTime;

	public long elapsed = 0;

	private void initView(Context context) {
		this.context = context;
		// Default path until setChannel supplies one; showGallery and onItemClick pass it along.
		this.parentPath = "眼界";
		View view = LayoutInflater.from(this.context).inflate(
				R.layout.view_homeview_new, this);
		scrollView = (PullToRefreshScrollView) findViewById(R.id.scroll_v);
		scrollView.setMode(Mode.BOTH);

		scrollView.setOnRefreshListener(new XHomeRefreshListener(this));

		channelList = (NoScrollListView) view.findViewById(R.id.channel_lv);
		gallery = (AutoNoSwitchGallery) view.findViewById(R.id.auto_gallery);

		channelAdapter = new ContentListAdapter(this.context);
		channelList.setAdapter(channelAdapter);
	}

	/**
	 * 读取推荐
	 */
	private void loadRecommend(LogPrinter callback) {
		if (ObjTool.isNotNull(catId)) {
			// Sends catId with pageNo as a number, order "n" and a count of 10; an empty catId
			// shows a toast instead.
			new ConListTask(callback, context).execute(catId, pageNo, "n", 10);
		} else {
			AppTool.tsMsg(context, "栏目ID为空，无法获取数据");
		}
	}

	void showGallery(List<ContentStruct> recommendList) {
		// A list that fails the check leaves the gallery exactly as it was.
		if (ObjTool.isNotNull(recommendList)) {
			gallery.setVisibility(VISIBLE);
			gallery.setData(recommendList, parentPath, "大图推荐");
		}

	}

	public void refreshRecommend(LogPrinter callback) {
		loadRecommend(callback);
	}

	public void setChannel(String id, String recommendId,
			String parentCatName, String parentPath, String parentCatId) {
		this.catId = id;
		this.channelId = recommendId;
		this.parentCatName = parentCatName;
		this.parentPath = parentPath;

		/** 读取缓存的内容 **/
		cachedChannels = FileTool.readFile(AppConstants.LIST_CONTENT_DIR + id);
		cachedContent = FileTool.readFile(AppConstants.LIST_CONTENT_DIR
				+ recommendId);
		cacheTime = ObjTool.isNotNull(StringPrefs.getPref(id)) ? StringPrefs
				.getPref(id) : "" + ServerTimePrefs.getServerTime();
		// Cache age in ms: now plus the server offset in seconds times 1000, minus the stored time
		// for id, or minus the current server time when none is stored.
		elapsed = System.currentTimeMillis() + ServerTimePrefs.getTimeDiff()
				* 1000L - StringTool.strIntoLong(cacheTime);

		// The two show calls may receive empty lists and then change nothing; the two requests
		// that follow fetch fresh data.
		if (cachedList.size() <= 0) {
			showChannelList(cachedList);
			// 显示大图推荐
			showGallery(recommendList);

			refreshRecommend(cacheCallback);
			initAnimations();
		}
	}

	/**
	 * 显示频道列表，第一页时先清空
	 *
	 * @param btmList
	 */
	public void showChannelList(List<ContentStruct> btmList) {

		LogUtils.e("btmList==" + btmList);

		if (ObjTool.isNotNull(btmList)) {
			if (pageNo == 1) {
				// Clearing on page 1 makes a refresh replace the rows; later pages append.
				channelAdapter.clear();
			}
			channelAdapter.addContents(btmList);
			// Set again on every non-empty call; it routes row taps to onItemClick.
			channelList.setOnItemClickListener(this);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes the adapter directly, and the label names the list as the source of the
		// click.
		ContentStruct contentStruct = channelAdapter.getContent(position);
		NavigationUtil.reportContentClick(context, contentStruct, parentPath,
				"列表");
	}
}
