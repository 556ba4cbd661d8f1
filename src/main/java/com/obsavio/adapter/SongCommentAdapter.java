/*
 * Lists song comments, showing only each comment's content in a song_comment_listitem row. The
 * caller's list is shown as it is, so clearData empties it for the caller as well. Items the
 * caller adds appear once notifyDataSetChanged is called.
 */
package com.obsavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obsavio.app.R;
import com.obsavio.model.MusicCommentStruct;

import java.util.List;

/**
 * 歌曲评论列表. Shows the caller's list, kept by reference.
 */
public class SongCommentAdapter extends BaseAdapter {

	private Context context;
	private List<MusicCommentStruct> comments;

	public SongCommentAdapter(Context context, List<MusicCommentStruct> comments) {
		this.context = context;
		this.comments = comments;
	}

	public void clearData() {
		comments.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// There is no null check, so the list must be non-null whenever the view asks for the
		// count.
		return comments.size();
	}

	@Override
	public Object getItem(int position) {
		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates only when no row is offered for recycling; the content text is set on every
		// call either way.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.song_comment_listitem, null);
		}
		((TextView) convertView.findViewById(R.id.tv_content)).setText(comments.get(position).getContent());
		return convertView;
	}
}
