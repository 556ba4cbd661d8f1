/*
 * Binds message subjects and times to list rows, reusing rows through a MessageViewHolder kept in
 * the view's tag. The list given to the constructor becomes the adapter's own storage. clear and
 * addMessages therefore change the caller's list too, and then redraw.
 */
package com.obsavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obsavio.app.R;
import com.obsavio.model.MessageStruct;
import com.obsavio.utils.CheckUtil;
import com.obsavio.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表适配器
 * 
 */
public class MessageAdapter extends BaseAdapter {

	private Context context;
	/**
	 * The initializer is overwritten by the constructor, so this field always holds the caller's
	 * list.
	 */
	private List<MessageStruct> messages = new ArrayList<MessageStruct>();

	public MessageAdapter(Context context, List<MessageStruct> messages) {
		this.context = context;
		this.messages = messages;
	}
	
	public MessageStruct getMessage(int position) {
		return this.messages.get(position);
	}
	
	public void clear() {
		this.messages.clear();
		notifyDataSetChanged();
	}
	
	/**
	 * Appends to the end; batches that CheckUtil.isNotEmptyList rejects are skipped without a
	 * redraw.
	 */
	public void addMessages(List<MessageStruct> messages) {
		if(CheckUtil.isNotEmptyList(messages)) {
			this.messages.addAll(messages);
			notifyDataSetChanged();
		}		
	}

	@Override
	public int getCount() {
		return this.messages.size();
	}

	@Override
	public Object getItem(int position) {
		return getMessage(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		MessageStruct message = messages.get(position);

		MessageViewHolder holder;

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.xiaoxi_listitem, null);

			holder = new MessageViewHolder(this);

			holder.titleView = (TextView) convertView.findViewById(R.id.title);
			holder.timeView = (TextView) convertView.findViewById(R.id.time);
			
			convertView.setTag(holder);
		} else {
			holder = (MessageViewHolder) convertView.getTag();
		}

		holder.titleView.setText(message.getSubject());
		// Both texts are set on each bind so recycled rows show the current message.
		holder.timeView.setText(DateTimeUtils.formatSecondsDate(message.getMessage_time()));
		
		return convertView;
	}

}
