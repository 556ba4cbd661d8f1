/*
 * Pages through photos in a ViewPager, with one zoomable PhotoView per FileItem. A local image
 * path, converted to a URI, is preferred over the remote image URL, and both load with the shared
 * options built in the instance initializer. Since getItemPosition always answers POSITION_NONE,
 * every notifyDataSetChanged makes the pager drop and rebuild all of its pages.
 */
package com.obsavio.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obsavio.app.R;
import com.obsavio.model.FileItem;
import com.obsavio.ui.zangxun.img.ImageSelectCache;
import com.obsavio.ui.zangxun.img.zoom.PhotoView;
import com.obsavio.utils.CheckUtil;

import java.util.ArrayList;
import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter {
	private List<FileItem> files = new ArrayList<FileItem>();

	public PhotoPagerAdapter(ArrayList<FileItem> ls) {
		// Holds the caller's list itself, replacing the empty initial list.
		files = ls;
	}

	private ImageLoader imageLoader = ImageLoader.getInstance();
	private DisplayImageOptions options = null;

	{
		// Runs before the constructor body. The same placeholder shows while loading, for an empty
		// URI and on failure, and loaded images are cached in memory and on disk.
		options = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.pic_thumb)
				.showImageForEmptyUri(R.drawable.pic_thumb)
				.showImageOnFail(R.drawable.pic_thumb).cacheInMemory()
				.cacheOnDisc().build();
	}

	public View instantiatePhotoView(final ViewGroup container, int position) {
		PhotoView photoView = new PhotoView(container.getContext());
		photoView.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		final Object file = getFile(position);
		// A position past the end yields a page with no image, but the view is still added and
		// returned.
		if (file != null) {
			FileItem item = (FileItem) file;
			if (CheckUtil.isValidString(item.getImagePath())) {
				imageLoader.displayImage(ImageSelectCache.PathResolver
						.toImageUri(item.getImagePath()), photoView, options,
						null);
			} else if (CheckUtil.isValidString(item.getImgurl())) {
				imageLoader.displayImage(item.getImgurl(), photoView, options,
						null);
			}
		}
		container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		return photoView;
	}

	public Object getFile(int pos) {
		// Positions at or beyond the list size give null instead of throwing.
		return pos < files.size() ? files.get(pos) : null;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		// The object is the PhotoView that instantiateItem returned, so it can be removed
		// directly.
		View view = (View) object;
		((ViewGroup) container).removeView(view);
	}

	@Override
	public int getCount() {
		return files.size();
	}

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = instantiatePhotoView(container, position);
		return view;

	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity works because instantiateItem returns the page view itself as its key.
		return view == object;
	}

}
