/*
 * Supplies album cover ImageViews for a Gallery that appears to loop. When there are songs,
 * getCount reports Integer.MAX_VALUE, and positions wrap modulo the list size captured in the
 * constructor. Views are recycled through a MusicCoverHolder tag. Each bind loads the big cover
 * and falls back to the regular cover URL.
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
import com.obsavio.model.MusicInfoStruct;

import java.util.List;

public class MusicCoverAdapter extends BaseAdapter {

	private Context context;
	private List<MusicInfoStruct> musics;// Gallery数据元
	/**
	 * Fixed at construction; a null list leaves it at 0, which makes getCount 0, so the wrapping
	 * below is never reached.
	 */
	private int count = 0;

	public MusicCoverAdapter(List<MusicInfoStruct> musics, Context context) {
		this.musics = musics;
		this.context = context;
		if (ObjTool.isNotNull(musics)) {
			count = musics.size();
		}
	}

	@Override
	public int getCount() {
		return count == 0 ? 0 : Integer.MAX_VALUE;
	}

	@Override
	public Object getItem(int position) {
		// Returns the wrapped index rather than the song: with 5 songs, position 12 gives 2.
		return (position >= count ? (position % count) : position);
	}

	@Override
	public long getItemId(int position) {
		return (position >= count ? (position % count) : position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Wraps the view position onto the list, so 5 with count 5 becomes 0.
		position = (position >= count ? (position % count) : position);

		MusicCoverHolder holder = null;
		if (convertView == null) {
			holder = new MusicCoverHolder();
			ImageView imgView = new ImageView(context);
			convertView = imgView;

			imgView.setScaleType(ImageView.ScaleType.FIT_XY);
			Gallery.LayoutParams layoutParams = new Gallery.LayoutParams(
					Gallery.LayoutParams.FILL_PARENT,
					Gallery.LayoutParams.FILL_PARENT);
			imgView.setLayoutParams(layoutParams);
			holder.cover = imgView;
			convertView.setTag(holder);
		} else {
			holder = (MusicCoverHolder) convertView.getTag();
		}

		MusicInfoStruct music = musics.get(position);
		// The big cover is used whenever ObjTool.isNotNull accepts it; otherwise the regular cover
		// URL is loaded, whatever its value.
		if (ObjTool.isNotNull(music.getCover_big_url())) {
			CustomApplication.getInstance()
					.getImageLoader()
					.displayImage(music.getCover_big_url(), holder.cover,
							ImageOptions.defaultOptions,
							CustomApplication.helper);
		} else {
			CustomApplication.getInstance()
					.getImageLoader()
					.displayImage(music.getCover_url(), holder.cover,
							ImageOptions.defaultOptions,
							CustomApplication.helper);
		}
		return convertView;
	}
}
