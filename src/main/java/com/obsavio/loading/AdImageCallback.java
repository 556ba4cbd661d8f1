/*
 * Receives the ad-image task result through LogPrinter methods: printWarn carries the success
 * path, printInfo only logs, and printError does nothing.
 */
package com.obsavio.loading;

import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.AdImageStruct;
import com.obsavio.utils.AdImagePrefs;

class AdImageCallback implements LogPrinter {
	final SplashActivity activity;

	AdImageCallback(SplashActivity activity) {
		this.activity = activity;
	}
	@Override
	public void printInfo(Object... data) {
		LogUtils.e("获取广告图片---------adImgBack---onError");
	}
	@Override
	public void printWarn(Object... data) {
		LogUtils.e("获取广告图片---------adImgBack---onSuccess");
		if (!ObjTool.isNotNull(data))
			return;
		// The first argument must be an AdImageStruct. Only the first image in its list is saved,
		// and a null or empty list clears the saved image; in both cases the view then redisplays
		// from preferences.
		AdImageStruct result = (AdImageStruct) data[0];
		if (!ObjTool.isNotNull(result))
			return;
		if (ObjTool.isNotNull(result.imgList))
			AdImagePrefs.saveAdImage(result.imgList.get(0));
		else
			AdImagePrefs.clearAdImage();
		activity.showLocalAdImage();
	}
	@Override
	public void printError(Object... data) {}
}
