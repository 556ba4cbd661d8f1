/*
 * JavaScript interface for TxtImgShopAct's page with the same behavior as JsBridge: closeApp
 * finishes the passed activity, and showImage opens the gallery at the tapped image's index in the
 * activity's imageUrls.
 */
package com.obsavio.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;

import java.io.Serializable;

public class ShopJsBridge
{
	final TxtImgShopAct txtImgShopAct;
	public ShopJsBridge(TxtImgShopAct txtImgShopAct, Activity activity)
	{
		this.txtImgShopAct = txtImgShopAct;
		this.activity = activity;
	}
	
	private Activity activity;
	
	@JavascriptInterface
	public void closeApp()
	{
		activity.finish();
	}
	
	@JavascriptInterface
	public void showImage(String url)
	{
		if (ObjTool.isNotNull(url) && ObjTool.isNotNull(txtImgShopAct.imageUrls))
		{
			int flag = -1;
			for (int i = 0; i < txtImgShopAct.imageUrls.size(); i++)
			{
				// Comparison trims both sides and stops at the first match; a URL absent from the
				// list opens nothing and shows no message, while a failed check on the URL or list
				// shows the no-images message.
				if (url.trim().equals(txtImgShopAct.imageUrls.get(i).trim()))
				{
					flag = i;
					break;
				}
			}
			if(flag>-1){
				Bundle bundle = new Bundle();
				bundle.putSerializable("imageUrls", (Serializable) txtImgShopAct.imageUrls);
				bundle.putInt("index", flag);
				TranTool.toAct(txtImgShopAct.context, PicsWatchGalleryDowloadActivity.class,
						bundle);
			}
		}
		else
		{
			AppTool.tlMsg(txtImgShopAct.context, "该页面没有图片");
		}
	}
}
