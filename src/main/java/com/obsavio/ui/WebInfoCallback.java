/*
 * Result callback for TxtImgNewActivity's page info: warn stores msg[0] as the activity's WebInfo
 * and calls showInfo, info shows msg[0] as a toast, and error shows the logged-in-elsewhere
 * dialog.
 */
package com.obsavio.ui;

import android.content.Context;

import com.ocean.util.AppTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.WebInfo;

class WebInfoCallback implements LogPrinter
{
	final TxtImgNewActivity txtImgNewActivity;
	
	WebInfoCallback(TxtImgNewActivity txtImgNewActivity)
	{
		this.txtImgNewActivity = txtImgNewActivity;
	}
	
	@Override
	public void printInfo(Object... msg)
	{
		txtImgNewActivity.dismissLoading();
		AppTool.tsMsg(txtImgNewActivity.context, msg[0] + "");
	}
	
	@Override
	public void printWarn(Object... msg)
	{
		txtImgNewActivity.dismissLoading();
		if (ObjTool.isNotNull(msg))
		{
			// The field is set before showInfo runs, so the activity sees the new value; the null
			// check covers the argument array, not its first element.
			txtImgNewActivity.webInfo = (WebInfo)msg[0];
			LogUtils.e("data===" + txtImgNewActivity.webInfo);
			txtImgNewActivity.showInfo();
		}
	}
	
	@Override
	public void printError(Object... args)
	{
		CustomApplication.showLoggedInElsewhereDialog((Context) txtImgNewActivity);
	}
}
