/*
 * Shows a paged content list for one category in a pull-to-refresh list, posting signed JSON
 * requests for ten items per page and handing results to the adapter. Callers pick one of two
 * entry points. setParams reloads when nothing has loaded yet or the first page is over 30 minutes
 * old. setParamsWithCache dates the stored list from preferences and reloads when the list is
 * empty or stale.
 */
package com.obsavio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;
import com.obsavio.adapter.ContentListAdapter;
import com.obsavio.app.R;
import com.obsavio.base.AppConstants;
import com.obsavio.http.base.HttpManager;
import com.obsavio.model.ContentStruct;
import com.obsavio.utils.ServerTimePrefs;
import com.obsavio.utils.StringPrefs;
import com.obsavio.base.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class XConPListView extends BaseFrameLayout {

	Context context = null;

	PullToRefreshListView listView = null;

	/**
	 * Page number sent by loadPage; page 1 also restarts the age clock that setParams checks.
	 */
	int page = 1;

	List<ContentStruct> contentList = new ArrayList<ContentStruct>();

	ContentListAdapter adapter = null;

	public String catId;

	public boolean loaded = false;

	View contentView;

	private int listType = 2;

	private String cachedData = "";

	/**
	 * Age of the cached list in milliseconds. loadCache and setParams set it, so it stays 0 until
	 * one of them runs.
	 */
	private long lastUpdateElapsed;
	/**
	 * Wall-clock time of the latest page-1 request.
	 */
	private long firstPageRequestedAt;
	private String updateTime = "";

	private TextView timeText = null;

	public XConPListView(Context context) {
		super(context);
		initView(context);
	}

	public XConPListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public XConPListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	private boolean hasCache = false;

	/**
	 * Uses the stored update time for catId, or the server time when none is stored; the age adds
	 * the server offset in seconds times 1000 to now, so now 5,000,000, offset 2 and stored
	 * 4,000,000 give 1,002,000 ms; catId and timeText must be set first.
	 */
	private void loadCache() {
		updateTime = ObjTool.isNotNull(StringPrefs.getPref(catId)) ? StringPrefs
				.getPref(catId) : "" + ServerTimePrefs.getServerTime();
		lastUpdateElapsed = System.currentTimeMillis()
				+ ServerTimePrefs.getTimeDiff() * 1000L
				- StringTool.strIntoLong(updateTime);

		timeText.setText(StringTool.getStandardDate(updateTime) + "更新");

		cachedData = FileTool.readFile(AppConstants.LIST_CONTENT_DIR + catId);
	}

	private void initView(Context context) {
		this.context = context;
		contentView = LayoutInflater.from(this.context).inflate(
				R.layout.view_p_conlist, this);
		listView = (PullToRefreshListView) contentView
				.findViewById(R.id.pullToRefreshListView);
		loadingView = contentView.findViewById(R.id.loading_view_gengxing);

		timeText = (TextView) loadingView.findViewById(R.id.time);

		listView.setMode(Mode.BOTH);
		listView.setOnRefreshListener(new XConPRefreshListener(this, listView));
		listView.setOnItemClickListener(new XConPItemClickListener(this));
		adapter = new ContentListAdapter(this.context);
		listView.setAdapter(adapter);
	}

	/**
	 * 添加一页内容
	 * 
	 */
	final void loadPage() {

		if (page == 1) {
			// Recorded before sending, so the age counts from the request, not from its reply.
			firstPageRequestedAt = System.currentTimeMillis();
		}
		JSONObject params = new JSONObject();
		try {
			params.put("catid", "" + catId);
			params.put("page", page);
			params.put("order", "n");
			params.put("pagesize", 10);
			params.put("client", "app");
			params.put("_lk", "*");
			// The signed copy is what gets posted, and the callback receives this view.
			JSONObject fullParams = AppConfig.signJson(params);
			HttpManager
					.getInstance()
					.getClient()
					.post(AppConfig.getCmsUrl() + AppConfig.indexListsPath,
							fullParams.toString(), new ContentListLoadCallback(this));
		} catch (JSONException e) {
			// If building the JSON fails, the stack trace is printed and no request is sent.
			e.printStackTrace();
		}

	}

	public List<ContentStruct> initAnimations() {
		return contentList;
	}

	public void setParams(String catIds, String paths, String parentCatname) {
		this.parentCatName = parentCatname;
		this.parentPath = paths;
		this.catId = catIds;
		if (loaded) {
			// Recomputed only after a load: a first page requested 31 minutes ago gives 1,860,000
			// ms, over the 1,800,000 ms limit, so page 1 is requested again.
			lastUpdateElapsed = System.currentTimeMillis() - firstPageRequestedAt;
		}
		// 超过半小时重新加载
		if (!loaded || lastUpdateElapsed > 1800000L) {
			page = 1;
			XConPListView.this.showView(loadingView);
			loadPage();
		}
	}

	public void setParamsWithCache(String catIds, String paths,
			String parentCatname, int type, String titles) {
		this.parentCatName = parentCatname;
		this.parentPath = paths;
		this.catId = catIds;
		this.listType = type;

		// catId is assigned before this call because the cache lookup keys on it.
		loadCache();

		// 超过半小时重新加载
		if (contentList.size() == 0
				|| lastUpdateElapsed > 1800000L) {
			listView.setVisibility(View.VISIBLE);
			XConPListView.this.showView(loadingView);
			// Pulling is disabled while this load runs.
			listView.setMode(Mode.DISABLED);
			loadPage();
		}
	}

	public void refreshAdapter(List<ContentStruct> contentList) {
		// A non-empty list is appended to the adapter; a null or empty one only triggers a redraw.
		if (contentList != null && contentList.size() > 0) {
			adapter.addContents(contentList);
		} else {
			adapter.notifyDataSetChanged();
		}
	}

	public void setConList(List<ContentStruct> contentList) {
		this.contentList = contentList;
	}

}
