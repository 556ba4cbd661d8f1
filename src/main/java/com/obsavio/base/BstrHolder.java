/*
 * Lazily builds the bstr value by passing AppConstants.SCRAMBLED_KEY_DATA and the BSTR string
 * resource to SignUtil.signParams, then returns the cached result on later calls.
 */
package com.obsavio.base;

import com.ocean.util.ObjTool;
import com.obsavio.app.R;
import com.obsavio.utils.SignUtil;

public class BstrHolder
{

	public static String cachedBstr = "";

	public static String getBstr()
	{
		if (!ObjTool.isNotNull(cachedBstr))
		{
			cachedBstr = SignUtil.signParams(AppConstants.SCRAMBLED_KEY_DATA, CustomApplication.mContext.getString(R.string.BSTR));
		}
		return cachedBstr;
	}

}
