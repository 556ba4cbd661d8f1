package com.obsavio.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import com.ocean.view.PullToRefreshView;
import com.obsavio.adapter.SongCommentAdapter;
import com.obsavio.app.R;
import com.obsavio.model.MusicCommentStruct;

import java.util.ArrayList;
import java.util.List;

/**
 * Comments page of a song over its cover. Pulling down reloads and pulling up loads more, both
 * through the DataLoadListener.
 */
public class SongCommentView extends FrameLayout {

	List<MusicCommentStruct> comments = new ArrayList<MusicCommentStruct>();
	// The last page of comments shown; a list shown anew is page 1.
	public int page = 1;
	SongCommentAdapter adapter;
	DataLoadListener listener;
	private ImageView backgroundView;
	private PullToRefreshView refreshView;

	public SongCommentView(Context context, DataLoadListener listener) {
		super(context);
		this.listener = listener;
		LayoutInflater.from(context).inflate(R.layout.song_comment_layout, this);
		backgroundView = (ImageView) findViewById(R.id.img_bg);
		refreshView = (PullToRefreshView) findViewById(R.id.scroll_v);
		refreshView.setOnHeaderRefreshListener(new SongCommentHeaderRefreshListener(this));
		refreshView.setOnFooterRefreshListener(new SongCommentFooterRefreshListener(this));
		adapter = new SongCommentAdapter(context, comments);
		((ListView) findViewById(R.id.listview)).setAdapter(adapter);
	}

	/**
	 * The background image, for the caller to load the cover into.
	 */
	public ImageView initAnimations() {
		return backgroundView;
	}

	public void setComments(List<MusicCommentStruct> list) {
		comments.clear();
		page = 1;
		appendComments(list);
	}

	public void appendComments(List<MusicCommentStruct> list) {
		if (list != null) {
			comments.addAll(list);
		}
		adapter.notifyDataSetChanged();
	}

	public void completeRefresh() {
		refreshView.onHeaderRefreshComplete();
		refreshView.onFooterRefreshComplete();
	}
}
