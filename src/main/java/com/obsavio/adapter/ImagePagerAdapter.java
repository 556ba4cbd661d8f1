/*
 * Feeds a gallery of image URLs; each position shows one full-size FIT_XY ImageView filled by the
 * application's shared image loader. Positions past the list wrap by modulo, so with 4 images
 * position 10 shows image 10 % 4 = 2. getView builds a fresh ImageView on every call and ignores
 * convertView, so no holder is involved.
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

import java.util.List;

/**
 * Endless gallery source. It reports Integer.MAX_VALUE items (none when the list is empty) and maps
 * each position back onto the image list, whose size is read once in the constructor.
 */
public class ImagePagerAdapter extends BaseAdapter {

	private List<String> images;
	private Context context;
	private int size = 0;

	public ImagePagerAdapter(List<String> list, Context context) {
		this.images = list;
		this.context = context;
		if(ObjTool.isNotNull(list)){
			size = list.size();
		}
	}

	@Override
	public int getCount() {
		// Reporting zero items for an empty list means the gallery never asks for a position, so
		// the modulo below never runs with a zero size.
		return size == 0 ? 0 : Integer.MAX_VALUE;
	}

	@Override
	public Object getItem(int arg0) {
		int index = arg0;
		if (arg0 >= size) {
			index = arg0 % size;
		}
		// Returns the wrapped index, not the image URL.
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
		
		ImageView imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.FILL_PARENT, Gallery.LayoutParams.FILL_PARENT));
		CustomApplication.getInstance().getImageLoader()
		.displayImage(images.get(index), imageView, ImageOptions.imageOptions,CustomApplication.helper);
		return imageView;
	}
}
