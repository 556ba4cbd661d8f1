package com.obsavio.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obsavio.adapter.ItemStateListener;
import com.obsavio.adapter.MusicListAdapter;
import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.http.SongDetailTask;
import com.obsavio.model.MusicInfoStruct;
import com.obsavio.ui.MusicPlayService;
import com.obsavio.utils.MediaUtil;

import java.util.List;

/**
 * Song list page of an album. Playing a row makes this album the play list and fetches the song's
 * address (SongListCallback), which then starts the play service; pausing the playing row sends
 * the pause broadcast.
 */
public class SongListView extends LinearLayout implements ItemStateListener {

	Context context;
	private List<MusicInfoStruct> songs;
	private MusicListAdapter adapter;
	private NoScrollListView listView;

	public SongListView(Context context) {
		super(context);
		this.context = context;
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.album_list, this);
		listView = (NoScrollListView) findViewById(R.id.album_listview);
	}

	public void setData(List<MusicInfoStruct> songs) {
		this.songs = songs;
		adapter = new MusicListAdapter(context, songs, true);
		adapter.setListener(this);
		listView.setAdapter(adapter);
	}

	/**
	 * Makes the pager as high as this whole list, so the outer scroll view scrolls it.
	 */
	public void adjustPagerHeight(ViewPager pager) {
		int width = pager.getWidth() > 0 ? pager.getWidth() : CustomApplication.getScreenWidth();
		measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		ViewGroup.LayoutParams params = pager.getLayoutParams();
		params.height = getMeasuredHeight();
		pager.setLayoutParams(params);
	}

	/**
	 * Redraws the rows after the play index or play state changed.
	 */
	public void setPlayIndex() {
		if (adapter != null) {
			adapter.enableHighlight();
		}
	}

	@Override
	public void setItem(int index, boolean state) {
		if (state) {
			CustomApplication.savePlayList(songs);
			CustomApplication.savePlayIndex(index);
			new SongDetailTask(new SongListCallback(this, true)).execute(songs.get(index).getId());
		} else {
			Intent intent = new Intent();
			intent.setAction("com.obsavio.music.PAUSE_SONG");
			context.sendBroadcast(intent);
		}
		adapter.enableHighlight();
	}

	void startPlayService(MusicInfoStruct song, int flag) {
		Intent intent = new Intent(context, MusicPlayService.class);
		intent.putExtra("url", song.getMusic_url());
		intent.putExtra("position", MediaUtil.CURRENT_STATE);
		intent.putExtra("flag", flag);
		intent.putExtra("isLiving", 0);
		intent.putExtra("title", song.getTitle());
		intent.putExtra("content", song.getTitle());
		context.startService(intent);
	}
}
