/*
 * Exposes two methods to page JavaScript on TxtImgNewActivity's WebView: openImage opens one
 * picture in ScaleImageViewActivity, and openPics splits a delimited list into addresses and opens
 * them in the gallery at a given index. Both start activities from the activity's context.
 */
package com.obsavio.ui;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;

import java.util.ArrayList;
import java.util.List;

public class ImageJsBridge
{
	final TxtImgNewActivity txtImgNewActivity;
	
	public ImageJsBridge(TxtImgNewActivity txtImgNewActivity, Context context)
	{
		this.txtImgNewActivity = txtImgNewActivity;
		this.context = context;
	}
	
	private Context context;
	
	@JavascriptInterface
	public void openImage(String str)
	{
		// A string that StringTool.isPic rejects is ignored with no feedback.
		if (StringTool.isPic(str))
		{
			Intent intent = new Intent(txtImgNewActivity.context, ScaleImageViewActivity.class);
			intent.putExtra("imgUrl", str);
			txtImgNewActivity.context.startActivity(intent);
		}
	}
	
	@JavascriptInterface
	public void openPics(String list, String position)
	{
		if (ObjTool.isNotNull(list))
		{
			List<String> picList = new ArrayList<String>();
			// The format is entries separated by ";;", each split at "@" into two parts, of which
			// the gallery takes the address. For example, "a.jpg@x;;b.jpg@y" gives a.jpg and b.jpg.
			String[] contentArr = list.split(";;");
			for (int i = 0; i < contentArr.length; i++)
			{
				String[] subarr = contentArr[i].split("@");
				// An entry without "@" is kept whole, and String.split drops trailing empty
				// entries, so "a.jpg@x;;" gives just a.jpg.
				picList.add(subarr[0]);
			}
			Intent intent = new Intent(txtImgNewActivity.context,
					PicsWatchGalleryDowloadActivity.class);
			intent.putExtra("imageUrls", (ArrayList<String>)picList);
			// position must parse as an integer, or parseInt throws NumberFormatException.
			intent.putExtra("index", Integer.parseInt(position));
			txtImgNewActivity.context.startActivity(intent);
		}
	}
}
