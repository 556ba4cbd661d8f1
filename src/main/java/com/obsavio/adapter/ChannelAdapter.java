/*
 * Feeds recommended music albums into the icon-and-two-lines rows that ItemAdapter builds. Each
 * row shows the album title, its listens count formatted through the music_hit string, and a cover
 * image from the application's image loader. The list passed to the constructor is used as it is,
 * so setData and clearData change the caller's list too.
 */
package com.obsavio.adapter;

import android.content.Context;

import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.ImageOptions;
import com.obsavio.model.MusicInfoStruct;

import java.util.List;

/**
 * 音乐频道推荐专辑
 */
public class ChannelAdapter extends ItemAdapter {

	/**
	 * The caller's list itself, not a copy; setData appends to it and clearData empties it in
	 * place.
	 */
	List<MusicInfoStruct> musics;

	public ChannelAdapter(Context context, List<MusicInfoStruct> musics) {
		super(context);
		this.musics = musics;
	}

	/**
	 * Adds a loaded page to the shown albums; clearData empties them for a reload.
	 */
	public void setData(List<MusicInfoStruct> list) {
		musics.addAll(list);
		notifyDataSetChanged();
	}

	public void clearData() {
		musics.clear();
		notifyDataSetChanged();
	}

	public MusicInfoStruct getMusicInfo(int position) {
		return musics.get(position);
	}

	@Override
	public int getCount() {
		return musics == null ? 0 : musics.size();
	}

	@Override
	public Object getItem(int position) {
		return getMusicInfo(position);
	}

	@Override
	void bindItem(ItemHolder holder, int position) {
		MusicInfoStruct music = musics.get(position);
		holder.primaryText.setText(music.getTitle());
		// music_hit takes the listens count as its format argument.
		holder.secondaryText.setText(context.getResources().getString(R.string.music_hit, music.getListens()));
		// CustomApplication.helper is the one loading listener shared by the image requests of
		// these adapters.
		CustomApplication.getInstance().getImageLoader().displayImage(music.getCover_url(), holder.iconView,
				ImageOptions.defaultOptions, CustomApplication.helper);
	}
}
