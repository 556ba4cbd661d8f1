package com.obsavio.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obsavio.base.CustomApplication;
import com.obsavio.base.ImageOptions;

import java.util.List;

/**
 * 看大图适配器: one picture per page, loaded from its URL. A tap on a picture goes to the click
 * listener; the page the pager settles on goes to the PageSelectListener.
 */
public class GalleryPagerAdapter extends PagerAdapter {

	private Context context;
	private List<String> urls;
	private View.OnClickListener clickListener;
	private PageSelectListener pageListener;
	private int currentPosition = -1;

	public GalleryPagerAdapter(Context context, List<String> urls, View.OnClickListener clickListener) {
		this.context = context;
		this.urls = urls;
		this.clickListener = clickListener;
	}

	public void setPageListener(PageSelectListener listener) {
		this.pageListener = listener;
	}

	@Override
	public int getCount() {
		return urls == null ? 0 : urls.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView.setOnClickListener(clickListener);
		container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		CustomApplication.getInstance().getImageLoader().displayImage(urls.get(position), imageView,
				ImageOptions.pictureOptions, CustomApplication.helper);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	/**
	 * The pager calls this after each layout; only a change of page is reported.
	 */
	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
		if (position != currentPosition) {
			currentPosition = position;
			if (pageListener != null) {
				pageListener.onPageSelected(position);
			}
		}
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
