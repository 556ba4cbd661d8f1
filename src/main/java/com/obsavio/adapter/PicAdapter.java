/*
 * Each cell is an ImageView that fills the gallery and is reused when the gallery offers one. Its
 * picture is loaded from the wrapped item's URL. For example, position 7 on a 3-picture list gives
 * 7 % 3 = 1 and shows the second picture.
 */
package com.obsavio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.obsavio.base.CustomApplication;
import com.obsavio.base.ImageOptions;
import com.obsavio.model.PicStruct;

import java.util.List;

/**
 * Endless gallery over a picture list: Integer.MAX_VALUE items (none for an empty list), each
 * position wrapped onto the list.
 */
public class PicAdapter extends BaseAdapter {

	private List<PicStruct> pics;
	private Context context;

	public PicAdapter(List<PicStruct> pics, Context context) {
		this.pics = pics;
		this.context = context;
	}

	@Override
	public int getCount() {
		// An empty list reports no items, which keeps the views from reaching position %
		// pics.size() with a size of zero.
		return pics.isEmpty() ? 0 : Integer.MAX_VALUE;
	}

	@Override
	public Object getItem(int position) {
		return pics.get(position % pics.size());
	}

	@Override
	public long getItemId(int position) {
		// The id is the wrapped index, so the same picture has the same id on every lap.
		return position % pics.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = (ImageView) convertView;
		if (imageView == null) {
			imageView = new ImageView(context);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setLayoutParams(new Gallery.LayoutParams(Gallery.LayoutParams.FILL_PARENT, Gallery.LayoutParams.FILL_PARENT));
		}
		CustomApplication.getInstance().getImageLoader().displayImage(pics.get(position % pics.size()).getUrl(),
				imageView, ImageOptions.imageOptions, CustomApplication.helper);
		return imageView;
	}
}
