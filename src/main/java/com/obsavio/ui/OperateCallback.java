/*
 * Result callback for an operation on TxtImgActivity that reports a BaseEntity: info shows msg[0],
 * error shows the logged-in-elsewhere dialog, and warn sets the favorite icon from the entity's
 * result and status.
 */
package com.obsavio.ui;

import android.content.Context;

import com.ocean.util.AppTool;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.LogPrinter;
import com.obsavio.model.template.BaseEntity;

class OperateCallback implements LogPrinter
{
	final TxtImgActivity txtImgActivity;
	
	OperateCallback(TxtImgActivity txtImgActivity)
	{
		this.txtImgActivity = txtImgActivity;
	}
	
	@Override
	public void printInfo(Object... msg)
	{
		txtImgActivity.dismissLoading();
		AppTool.tsMsg(txtImgActivity.context, msg[0] + "");
	}

	@Override
	public void printWarn(Object... msg)
	{
		txtImgActivity.dismissLoading();
		BaseEntity result = (BaseEntity)msg[0];
		if (result != null)
		{
			// A result of "1" with status "1" sets level 1, a result of "1" with any other status
			// sets level 0, and any other result leaves the icon as it is; each case shows the
			// entity's message, and a null entity shows a fixed failure text.
			if ("1".equals(result.getResult()))
			{
				if ("1".equals(result.getStatus()))
				{
					txtImgActivity.favIcon.setImageLevel(1);
					AppTool.tlMsg(txtImgActivity.context, result.getMessage() + "");
				}
				else
				{
					txtImgActivity.favIcon.setImageLevel(0);
					AppTool.tlMsg(txtImgActivity.context, result.getMessage() + "");
				}
			}
			else
			{
				AppTool.tlMsg(txtImgActivity.context, result.getMessage() + "");
			}
		}
		else
		{
			AppTool.tlMsg(txtImgActivity.context, "操作失败");
		}
	}

	@Override
	public void printError(Object... args)
	{
		CustomApplication.showLoggedInElsewhereDialog((Context) txtImgActivity);
	}
}
