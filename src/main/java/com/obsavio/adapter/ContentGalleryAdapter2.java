/*
 * Supplies full-cell ImageViews for a Gallery that appears to loop. Once the list has items,
 * getCount reports Integer.MAX_VALUE, and each position is wrapped modulo the list size captured
 * at construction. Recycled views are reused through a ContentGalleryHolder tag, so only the
 * thumbnail load runs on every call.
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

public class ContentGalleryAdapter2 extends BaseAdapter {

	private Context context;
	private List<ContentStruct> contents;// Gallery数据元
	/**
	 * Set once from the list size at construction, and 0 when the list is null.
	 */
	private int count = 0;

	public ContentGalleryAdapter2(List<ContentStruct> contents, Context context) {
		this.contents = contents;
		this.context = context;
		if (ObjTool.isNotNull(contents)) {
			count = contents.size();
		}
	}

	@Override
	public int getCount() {
		return count == 0 ? 0 : Integer.MAX_VALUE;
	}

	@Override
	public Object getItem(int position) {
		// Returns the wrapped index, not the item: with count 4, position 9 gives 1.
		return (position >= count ? (position % count) : position);
	}

	@Override
	public long getItemId(int position) {
		return (position >= count ? (position % count) : position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Positions below count pass through unchanged and larger ones wrap, so 10 with count 4
		// becomes 2.
		position = (position >= count ? (position % count) : position);

		ContentGalleryHolder holder = null;
		// The ImageView is itself the row view, so the holder simply points back at it.
		if (convertView == null) {
			holder = new ContentGalleryHolder();
			ImageView imgView = new ImageView(context);
			convertView = imgView;

			imgView.setScaleType(ImageView.ScaleType.FIT_XY);
			Gallery.LayoutParams layoutParams = new Gallery.LayoutParams(
					Gallery.LayoutParams.FILL_PARENT,
					Gallery.LayoutParams.FILL_PARENT);
			imgView.setLayoutParams(layoutParams);
			holder.image = imgView;
			convertView.setTag(holder);
		} else {
			holder = (ContentGalleryHolder) convertView.getTag();
		}
		CustomApplication.getInstance()
				.getImageLoader()
				.displayImage(
						contents.get(position).getThumb(),
						holder.image,
						ImageOptions.defaultOptions,
						CustomApplication.helper);
		return convertView;
	}
}
