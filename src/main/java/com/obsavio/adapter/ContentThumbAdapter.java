/*
 * Shows content thumbnails as ImageViews sized for a two-column grid. Each cell's width and height
 * are computed once, when its view is created. The list is read directly on every call, so
 * getCount and getView follow changes to it. Recycled views are cast straight to ImageView, since
 * this adapter creates no other view type.
 */
package com.obsavio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ocean.util.ObjTool;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.ImageOptions;
import com.obsavio.model.ContentStruct;
import com.obsavio.utils.CheckUtil;
import com.obsavio.utils.DensityUtils;

import java.util.List;

public class ContentThumbAdapter extends BaseAdapter {

	private Context context;
	private List<ContentStruct> contents;// Gallery数据元

	private int count = 0;

	public ContentThumbAdapter(List<ContentStruct> contents, Context context) {
		this.contents = contents;
		this.context = context;
		if (ObjTool.isNotNull(contents)) {
			count = contents.size();
		}
	}

	public ContentStruct getContent(int pos) {
		return contents.get(pos);
	}

	@Override
	public int getCount() {
		// A null or empty list reports zero items.
		return CheckUtil.isNotEmptyList(contents) ? contents.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return getContent(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imgView = null;
		if (convertView == null) {
			imgView = new ImageView(context);// 直接创建一个ImageView来作为item
			imgView.setScaleType(ImageView.ScaleType.FIT_XY);

			// 半屏宽度减去边距，高度按 374:140 的比例计算
			int size = (CustomApplication.getScreenWidth() / 2)
					- DensityUtils.dip2px(context, 5.0F);
			int baseSize = 374;
			int base = 140;
			// Integer division truncates the height: a width of 350 gives 350*140/374 = 131
			// pixels.
			base = (size * base) / baseSize;
			AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
					size, base);
			imgView.setLayoutParams(layoutParams);

		} else {
			// A reused view keeps the size it was given when it was created.
			imgView = (ImageView) convertView;
		}

		String uri = getContent(position).getThumb();
		CustomApplication.getInstance()
				.getImageLoader()
				.displayImage(uri, imgView, ImageOptions.defaultOptions,
						CustomApplication.helper);
		return imgView;
	}
}
