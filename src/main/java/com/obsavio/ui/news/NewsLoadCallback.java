/*
 * Ends the loading indicator on either outcome of a NetCallBack request made for NewsActivity. On
 * error it shows the first value as a message; on success it marks the activity loaded.
 */
package com.obsavio.ui.news;

import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;
import com.obsavio.base.AppConstants;

class NewsLoadCallback implements NetCallBack {

	final NewsActivity activity;
	
	NewsLoadCallback(NewsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onError(Object... values) {
		activity.dismissLoading();
		String msg = values[0]+"";
		AppTool.tsMsg(activity.context, msg);
		
	}

	@Override
	public void onSuccess(Object... values) {
		activity.dismissLoading();
		activity.loaded = true;
		// The cache file is read only when ObjTool.isNotNull rejects cachedContent.
		if(!ObjTool.isNotNull(activity.cachedContent)){
			String path = AppConstants.MAIN_COLUMN_98_DIR;
			String cacheJson = FileTool.readFile(path);
			activity.handleCachedContent(cacheJson);
		}
		
	}
	
}
