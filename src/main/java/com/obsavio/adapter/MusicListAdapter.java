/*
 * Lists songs with a play/pause icon on each row and forwards clicks to an ItemStateListener. Row
 * clicks go to AlbumItemClickListener and icon clicks go to PlayClickListener; both call
 * setItemState, which notifies the listener if one is set. Highlighting is off until the playing
 * flag is set, either by the constructor or by enableHighlight. Once it is on, the row matching
 * CustomApplication's play index shows a pause icon while the play status is true.
 */
package com.obsavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.model.MusicInfoStruct;

import java.util.List;

/**
 * 歌曲列表适配器
 * 
 */
public class MusicListAdapter extends BaseAdapter {

	/**
	 * context and songs are package-visible so the click listeners can read them.
	 */
	Context context;
	List<MusicInfoStruct> songs = null;
	private ItemStateListener listener;
	
	private boolean playing = false;

	public MusicListAdapter(Context ctx, List<MusicInfoStruct> musicSongs, boolean _playing) {
		this.context = ctx;
		this.songs = musicSongs;
		this.playing = _playing;
	}
	
	/**
	 * Does nothing when no listener is registered, so clicks made before setListener are dropped.
	 */
	private void notifyListener(int index, boolean isPlaying) {
		if(listener != null) {
			listener.setItem(index, isPlaying);
		}
	}

	@Override
	public int getCount() {
		return songs.size();
	}

	@Override
	public Object getItem(int position) {
		return getSong(position);
	}
	
	public MusicInfoStruct getSong(int position) {
		return songs.get(position);
	}
	
	/**
	 * Turns highlighting on and redraws so the row at the current play index gets its pause icon.
	 */
	public void enableHighlight() {
		playing = true;
		notifyDataSetChanged();
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	/**
	 * Only forwards to the listener; it changes no state in this adapter and does not redraw.
	 */
	public void setItemState(int index, boolean isPlaying) {
		notifyListener(index, isPlaying);		
	}
	
	public void setListener(ItemStateListener listener) {
		this.listener = listener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MusicInfoStruct song = songs.get(position);

		SongViewHolder holder = null;

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.album_list_item, null);

			holder = new SongViewHolder(this);

			holder.titleView = (TextView) convertView.findViewById(R.id.song_title);
			holder.hitView = (TextView) convertView.findViewById(R.id.song_hit);
			holder.playPauseView =(ImageView) convertView.findViewById(R.id.play_pause_img);
			
			holder.itemView = convertView.findViewById(R.id.item_view);
			
			convertView.setTag(holder);
		} else {
			holder = (SongViewHolder) convertView.getTag();
		}

		holder.titleView.setText(song.getTitle());
		// The listen count fills the format argument of the music_hit string.
		holder.hitView.setText(context.getResources().getString(R.string.music_hit, song.getListens()));
		
		// Shows pause only when highlighting is on, this row is the play index and the play status
		// is true. Every other row, including the play index while the status is false, shows the
		// play icon.
		if(playing && CustomApplication.getPlayIndex() == position && CustomApplication.getPlayStatus()) {
			//此处判断 正在播放　还是暂停  
           	holder.playPauseView.setImageResource(R.drawable.btn_pause);
           } else {
           	holder.playPauseView.setImageResource(R.drawable.btn_plays);
           }
		// New listeners are attached on every bind, because a recycled row would otherwise keep
		// its old position.
		holder.playPauseView.setOnClickListener(new PlayClickListener(this,position));
		holder.itemView.setOnClickListener(new AlbumItemClickListener(this, position));
		return convertView;
	}

}
