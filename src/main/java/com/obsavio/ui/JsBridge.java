/*
 * JavaScript interface for TxtImgActivity's page: closeApp finishes the given activity, and
 * showImage finds the tapped URL in the activity's imageUrls list and opens the gallery at that
 * index.
 */
package com.obsavio.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;

import java.io.Serializable;

public class JsBridge
{
	final TxtImgActivity txtImgActivity;
	
	public JsBridge(TxtImgActivity txtImgActivity, Activity activity)
	{
		this.txtImgActivity = txtImgActivity;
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
		if (ObjTool.isNotNull(url) && ObjTool.isNotNull(txtImgActivity.imageUrls))
		{
			int flag = -1;
			for (int i = 0; i < txtImgActivity.imageUrls.size(); i++)
			{
				// Matches by trimmed text and the first hit wins, e.g. " a.jpg " against [b.jpg,
				// a.jpg] gives index 1; no hit opens nothing and shows no message.
				if (url.trim().equals(txtImgActivity.imageUrls.get(i).trim()))
				{
					flag = i;
					break;
				}
			}
			if(flag>-1){
				Bundle bundle = new Bundle();
				bundle.putSerializable("imageUrls", (Serializable) txtImgActivity.imageUrls);
				bundle.putInt("index", flag);
				TranTool.toAct(txtImgActivity.context, PicsWatchGalleryDowloadActivity.class,
						bundle);
			}
		}
		else
		{
			AppTool.tlMsg(txtImgActivity.context, "该页面没有图片");
		}
	}
}
