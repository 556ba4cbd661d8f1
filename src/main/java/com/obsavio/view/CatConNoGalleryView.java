/*
 * Loads one category's content by its ID and shows a loading view while it waits. setCatData
 * stores the ID and parent path, clears the container, and then starts a CatConListTask. The task
 * reports to a CatConCallback that gets this view, so the callback shares the container,
 * loadingView and path.
 */
package com.obsavio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ocean.util.AppTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.obsavio.app.R;
import com.obsavio.base.LogPrinter;
import com.obsavio.http.CatConListTask;
import com.obsavio.model.CategoryStruct;

import java.util.ArrayList;

/**
 * 按栏目ID加载并展示栏目内容的视图
 */
public class CatConNoGalleryView extends BaseFrameLayout {
	String TAG = "CatConNoGalleryView";
	Context viewContext;
	ArrayList<CategoryStruct> categories = null;

	LinearLayout container;
	String catId;// 栏目ID

	public CatConNoGalleryView(Context context) {
		super(context);
		initViews(context);
	}

	public CatConNoGalleryView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public CatConNoGalleryView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}
	/**
	 * Made once per view and reused for every load, so every task reports to the same callback.
	 */
	LogPrinter listener = new CatConCallback(this);

	// 加载栏目内容
	private void initAnimations() {
		
		// When the ID fails the check, only a toast is shown: no task starts and the loading view
		// stays as it was, with the container already cleared.
		if (ObjTool.isNotNull(catId)) {
			LogUtils.d("loadCatConData  not null  catID=" + catId);
			// loadingView is set in initViews, so a constructor must have run before this.
			showView(loadingView);
			new CatConListTask(listener, viewContext).execute(catId);
		} else {
			LogUtils.d("loadCatConData is null  catID=" + catId);
			AppTool.tsMsg(viewContext, "栏目ID为空，无法获取数据");
		}
	}

	private void initViews(Context context) {
		this.viewContext = context;
		View rootView = LayoutInflater.from(context).inflate(
				R.layout.l_widget_catcon_no_gallery_view, this);
		container = (LinearLayout) rootView.findViewById(R.id.m_container);
		// Assigns the public loadingView field of the base class, which showView animates in.
		loadingView = rootView.findViewById(R.id.loading_view);
	}
	
	/**
	 * 设置栏目信息
	 * @param catId 栏目ID
	 * @param parentPath 该栏目的父栏目路径
	 */
	public void setCatData(String catId, String parentPath) {
		this.catId = catId;
		this.parentPath = parentPath;
		// Clearing first keeps results for the new ID from being added after the old ones.
		container.removeAllViews();
		initAnimations();
	}

}
