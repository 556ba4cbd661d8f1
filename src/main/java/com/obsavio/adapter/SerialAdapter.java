/*
 * Draws one cell per episode that shows position + 1. Its background switches to the highlighted
 * drawable while that episode's isPlaying flag is set. The list is used by reference, so changing
 * isPlaying on its items and then calling notifyDataSetChanged moves the highlight.
 */
package com.obsavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obsavio.app.R;
import com.obsavio.model.SerialStruct;

import java.util.List;

/**
 * 剧集列表: one cell per episode, numbered from 1; the episode that plays is highlighted.
 */
public class SerialAdapter extends BaseAdapter {

	private List<SerialStruct> serials;
	private Context context;

	public SerialAdapter(List<SerialStruct> serials, Context context) {
		this.serials = serials;
		this.context = context;
	}

	@Override
	public int getCount() {
		return serials == null ? 0 : serials.size();
	}

	@Override
	public Object getItem(int position) {
		return serials.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.list_item_series_item, null);
		}
		TextView numberText = (TextView) convertView.findViewById(R.id.text);
		numberText.setText(String.valueOf(position + 1));
		// One of the two drawables is set on every call, so a recycled cell never keeps the
		// previous episode's highlight.
		numberText.setBackgroundResource(serials.get(position).isPlaying ? R.drawable.ser_item_bg_h : R.drawable.ser_item_bg);
		return convertView;
	}
}
