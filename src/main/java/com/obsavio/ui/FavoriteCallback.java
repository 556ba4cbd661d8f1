/*
 * Result callback for a favorite action on TxtImgActivity: info shows msg[0] as text, warn marks
 * the content as favorited, and error shows the logged-in-elsewhere dialog.
 */
package com.obsavio.ui;

import android.content.Context;

import com.ocean.util.AppTool;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;

class FavoriteCallback implements LogPrinter
{
	final TxtImgActivity activity;
	
	FavoriteCallback(TxtImgActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void printInfo(Object... msg)
	{
		activity.dismissLoading();
		AppTool.tsMsg(activity.context, msg[0] + "");
	}

	@Override
	public void printWarn(Object... msg)
	{
		activity.dismissLoading();
		AppTool.tsMsg(activity.context, "收藏成功");
		// msg[0] must be a Long or this cast throws ClassCastException; the icon then moves to
		// level 1.
		activity.content.ifinfavorite = (Long)msg[0];
		activity.favIcon.setImageLevel(1);
	}

	@Override
	public void printError(Object... args)
	{
		CustomApplication.showLoggedInElsewhereDialog((Context) activity);
	}
}
