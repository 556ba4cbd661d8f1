/*
 * Working replacement for TouchGallery's UrlPagerAdapter (com.ru.truba.touchgallery): one image page
 * per URL, loaded with Universal Image Loader when it is initialised, else left as a plain
 * ImageView. Reports the shown page to its OnItemChangeListener.
 */
package com.ru.truba.touchgallery.GalleryWidget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class UrlPagerAdapter extends PagerAdapter {

	private final Context context;
	private final List<String> resources;
	private OnItemChangeListener onItemChangeListener;
	private int currentPosition = -1;

	public UrlPagerAdapter(Context context, List<String> resources) {
		this.context = context;
		this.resources = resources;
	}

	public void setOnItemChangeListener(OnItemChangeListener listener) {
		this.onItemChangeListener = listener;
	}

	@Override
	public int getCount() {
		return resources == null ? 0 : resources.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		if (ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().displayImage(resources.get(position), imageView);
		}
		container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
		if (currentPosition != position) {
			currentPosition = position;
			if (onItemChangeListener != null) {
				onItemChangeListener.onItemChange(position);
			}
		}
	}
}
