/*
 * Lists point-change records, each showing a title, a time and a signed change amount colored by
 * its sign. The adapter holds the caller's list itself, so clearRecords and addRecords change that
 * list and then refresh the view. Rows are recycled through a JiFenJiluHolder kept as the view
 * tag.
 */
package com.obsavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obsavio.app.R;
import com.obsavio.model.JiFenJiluStruct;
import com.obsavio.utils.CheckUtil;

import java.util.ArrayList;
import java.util.List;

public class JiFenJiluAdapter extends BaseAdapter {

	private Context context;
	private List<JiFenJiluStruct> records = new ArrayList<JiFenJiluStruct>();

	public JiFenJiluAdapter(Context context, List<JiFenJiluStruct> records) {
		this.context = context;
		this.records = records;
	}

	/**
	 * 获取 积分使用记录
	 */
	public JiFenJiluStruct getRecord(int i) {
		return records.get(i);
	}

	/**
	 * 清空数据
	 */
	public void clearRecords() {
		records.clear();

		notifyDataSetChanged();
	}

	/**
	 * 添加数据
	 * 
	 * @param records
	 *            列表
	 */
	public void addRecords(List<JiFenJiluStruct> records) {
		// Null or empty input is ignored, with no refresh.
		if (CheckUtil.isNotEmptyList(records)) {
			this.records.addAll(records);

			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return this.records.size();
	}

	@Override
	public Object getItem(int position) {
		return getRecord(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		JiFenJiluStruct item = records.get(position);
		JiFenJiluHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.user_jifen_jilu_listitem, null);
			holder = new JiFenJiluHolder();
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.changeNumber = (TextView) convertView
					.findViewById(R.id.change_number);
			holder.time = (TextView) convertView.findViewById(R.id.time);
			convertView.setTag(holder);
		} else {
			holder = (JiFenJiluHolder) convertView.getTag();
		}

		holder.title.setText(item.getAction_name());
		holder.time.setText(item.getFumr_time());
		// The amount text must parse as an int, or parseInt throws NumberFormatException. Positive
		// values get a leading '+' and red text, so "5" shows "+5"; zero and negative values are
		// shown as given in green, so "-3" shows "-3".
		if (Integer.parseInt(item.getFumr_number()) > 0) {
			holder.changeNumber.setText("+" + item.getFumr_number());
			holder.changeNumber
					.setTextColor(context.getResources().getColor(R.color.red));
		} else {
			// Both branches set the text and the color, so a recycled row never keeps the previous
			// row's styling.
			holder.changeNumber.setText("" + item.getFumr_number());
			holder.changeNumber
					.setTextColor(context.getResources()
							.getColor(R.color.green));
		}

		return convertView;
	}

}
