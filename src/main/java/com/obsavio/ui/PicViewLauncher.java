/*
 * Exposes two JavaScript-callable methods that let a page open native image viewers from
 * TxtImgXiaoxiActivity. openImage shows one picture in ScaleImageViewActivity, and openPics opens
 * a gallery in PicsWatchGalleryDowloadActivity at a given index.
 */
package com.obsavio.ui;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;

import java.util.ArrayList;

public class PicViewLauncher {
	public PicViewLauncher(TxtImgXiaoxiActivity txtImgXiaoxiActivity, Context context) {
		activity = txtImgXiaoxiActivity;
		this.context = context;
	}

	/**
	 * 打开图片查看器
	 */
	@JavascriptInterface
	public void openImage(String url) {
		if (StringTool.isPic(url)) {
			Intent intent = new Intent(activity, ScaleImageViewActivity.class);
			intent.putExtra("imgUrl", url);
			activity.startActivity(intent);
		}

	}

	@JavascriptInterface
	public void openPics(String imgList, String imgIndex) {
		if (ObjTool.isNotNull(imgList)) {
			// The gallery of a list takes each picture's address, the part before "@".
			ArrayList<String> pics = new ArrayList<String>();
			// Entries are separated by ";;". For example, "a.jpg@x;;b.jpg" gives [a.jpg, b.jpg],
			// and index "1" opens b.jpg; a non-numeric imgIndex makes parseInt throw
			// NumberFormatException.
			String[] array = imgList.split(";;");
			for (int i = 0; i < array.length; ++i) {
				String[] tmp = array[i].split("@");
				pics.add(tmp[0]);
			}

			Intent intent = new Intent(activity, PicsWatchGalleryDowloadActivity.class);
			intent.putExtra("imageUrls", pics);
			intent.putExtra("index", Integer.parseInt(imgIndex));
			activity.startActivity(intent);
		}
	}

	final TxtImgXiaoxiActivity activity;
	private Context context;
}
