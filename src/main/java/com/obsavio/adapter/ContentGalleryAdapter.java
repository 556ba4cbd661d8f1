/*
 * Supplies ImageViews for a Gallery that appears to loop without end. The count is reported as
 * Integer.MAX_VALUE, and every position wraps onto the content list. Each call builds a fresh
 * ImageView that fills the gallery cell and loads that item's thumbnail through the application's
 * image loader.
 */
package com.obsavio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.ocean.util.ObjTool;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.ImageOptions;
import com.obsavio.model.ContentStruct;

import java.util.List;

public class ContentGalleryAdapter extends BaseAdapter {

	private Context context;
	private List<ContentStruct> contents;// Gallery数据元
	/**
	 * Set once in the constructor, so later changes to the list are not reflected.
	 */
	private int count = 0;

	public ContentGalleryAdapter(List<ContentStruct> contents, Context context) {
		this.contents = contents;
		this.context = context;
		if (ObjTool.isNotNull(contents)) {
			count = contents.size();
		}
	}

	@Override
	public int getCount() {
		// Zero when the list was null or empty, so the modulo below never runs with count 0.
		return count == 0 ? 0 : Integer.MAX_VALUE;
	}

	@Override
	public Object getItem(int position) {
		// Returns the wrapped index, not the ContentStruct: with count 3, position 7 gives 1.
		return (position >= count ? (position % count) : position);
	}

	@Override
	public long getItemId(int position) {
		return (position >= count ? (position % count) : position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		position = (position >= count ? (position % count) : position);
		// convertView is ignored, so every call allocates a new view.
		ImageView imgView = new ImageView(context);// 直接创建一个ImageView来作为item
		imgView.setScaleType(ImageView.ScaleType.FIT_XY);
		Gallery.LayoutParams layoutParams = new Gallery.LayoutParams(
				Gallery.LayoutParams.FILL_PARENT,
				Gallery.LayoutParams.FILL_PARENT);
		imgView.setLayoutParams(layoutParams);
		CustomApplication.getInstance()
				.getImageLoader()
				.displayImage(
						contents.get(position).getThumb(),
						imgView,
						ImageOptions.defaultOptions,
						CustomApplication.helper);
		return imgView;
	}
}
