/*
 * Base for adapters whose rows use the music_listitem layout. getView inflates a row only when
 * none is offered for recycling, keeps its icon and two text views in an ItemHolder set as the
 * row's tag, and then hands the holder and position to the subclass's bindItem. Subclasses supply
 * the data, getCount and getItem.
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

/**
 * Rows of an icon with a title and a second line (music_listitem); subclasses fill the ItemHolder.
 */
abstract class ItemAdapter extends BaseAdapter {

	Context context;

	ItemAdapter(Context context) {
		this.context = context;
	}

	abstract void bindItem(ItemHolder holder, int position);

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so a row's id changes when rows are added or removed
		// before it.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.music_listitem, null);
			holder = new ItemHolder(this);
			holder.rootView = convertView;
			holder.iconView = (ImageView) convertView.findViewById(R.id.song_img);
			holder.primaryText = (TextView) convertView.findViewById(R.id.song_title);
			holder.secondaryText = (TextView) convertView.findViewById(R.id.song_hit);
			convertView.setTag(holder);
		} else {
			holder = (ItemHolder) convertView.getTag();
		}
		// Runs for new and recycled rows alike, so bindItem must set every view it uses.
		bindItem(holder, position);
		return convertView;
	}
}
