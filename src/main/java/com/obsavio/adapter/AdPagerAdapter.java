/*
 * Supplies an ad gallery with one full-size FIT_XY ImageView per position and folds every position
 * back onto the ad list with a modulo, so the gallery can scroll without end. Each created view
 * keeps an AdViewHolder in its tag, so a recycled view reuses its ImageView and only the picture
 * changes. Pictures come from the application's shared image loader, using imageOptions and
 * CustomApplication.helper.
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
import com.obsavio.model.YaoYueAdStruct;

import java.util.List;

/**
 * Endless ad gallery. It reports Integer.MAX_VALUE items (none when the list is empty) and wraps
 * each position onto the ad list, whose size is fixed when the adapter is built.
 */
public class AdPagerAdapter extends BaseAdapter {

	private List<YaoYueAdStruct> ads;
	private Context context;
	/**
	 * Stays zero when the list is null, and getCount then reports no items.
	 */
	private int size = 0;

	public AdPagerAdapter(List<YaoYueAdStruct> list, Context context) {
		this.ads = list;
		this.context = context;
		if(ObjTool.isNotNull(list)){
			size = list.size();
		}
	}

	@Override
	public int getCount() {
		return size == 0 ? 0 : Integer.MAX_VALUE;
	}

	@Override
	public Object getItem(int arg0) {
		int index = arg0;
		// Positions below size map to themselves; for example, with 3 ads position 7 gives 7 % 3 =
		// 1.
		if (arg0 >= size) {
			index = arg0 % size;
		}
		return index;
	}

	@Override
	public long getItemId(int arg0) {
		int index = arg0;
		if (arg0 >= size) {
			index = arg0 % size;
		}
		return index;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		int index = position;
		if (position >= size) {
			index = position % size;
		}
		
		AdViewHolder holder;
		if(convertView==null){
			holder = new AdViewHolder(this);
			ImageView imageView = new ImageView(context);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.FILL_PARENT, Gallery.LayoutParams.FILL_PARENT));
			convertView = imageView;
			holder.image = imageView;
			convertView.setTag(holder);
		}else{
			holder = (AdViewHolder)convertView.getTag();
		}
		CustomApplication.getInstance().getImageLoader().displayImage(this.ads.get(index).getImage(), holder.image, ImageOptions.imageOptions ,CustomApplication.helper);
		return convertView;
	}
}
