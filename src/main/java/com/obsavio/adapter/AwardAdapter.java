/*
 * Feeds award rows into a list view: each row shows a thumbnail, title, source and validity text
 * taken from one AwardStruct. The adapter holds the caller's list itself, not a copy, so
 * clearAwards and addAwards change that list too, and each of them refreshes the view through
 * notifyDataSetChanged. getView recycles row views, keeping their child views in an AwardHolder
 * stored as the view tag.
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
import com.obsavio.base.ImageOptions;
import com.obsavio.model.AwardStruct;
import com.obsavio.utils.CheckUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖品 adapter
 */
public class AwardAdapter extends BaseAdapter {

	private Context context;
	/**
	 * The constructor replaces this initial empty list with the caller's list.
	 */
	private List<AwardStruct> awards = new ArrayList<AwardStruct>();

	public AwardAdapter(Context context, List<AwardStruct> awards) {
		this.context = context;
		this.awards = awards;
	}

	/**
	 * 获取 奖品数据
	 */
	public AwardStruct getAward(int i) {
		return awards.get(i);
	}

	/**
	 * 清空数据
	 */
	public void clearAwards() {
		awards.clear();

		notifyDataSetChanged();
	}

	/**
	 * 添加数据
	 * 
	 * @param awards
	 *            列表
	 */
	public void addAwards(List<AwardStruct> awards) {
		// Null or empty input is ignored, and then no refresh is triggered.
		if (CheckUtil.isNotEmptyList(awards)) {
			this.awards.addAll(awards);

			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return this.awards.size();
	}

	@Override
	public Object getItem(int position) {
		return getAward(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AwardStruct struct = awards.get(position);
		AwardHolder holder = null;
		// A row is inflated only when no view is offered for reuse; its child views are looked up
		// once and kept in the tag for later binds.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.jiangpin_listitem, null);
			holder = new AwardHolder();
			holder.thumb = (ImageView) convertView.findViewById(R.id.thumb);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.source = (TextView) convertView.findViewById(R.id.laiyuan);
			holder.validity = (TextView) convertView.findViewById(R.id.youxiao);

			convertView.setTag(holder);
		} else {
			holder = (AwardHolder) convertView.getTag();
		}

		// The thumbnail is requested only when the small picture URL passes
		// CheckUtil.isValidString.
		if (CheckUtil.isValidString(struct.fa_pic_small)) {
			CustomApplication.getInstance()
					.getImageLoader()
					.displayImage(struct.fa_pic_small, holder.thumb,
							ImageOptions.smallPicOptions,
							CustomApplication.helper);
		}
		holder.title.setText(struct.fa_title);
		holder.source.setText(struct.frig_way_from);
		holder.validity.setText(struct.fre_time);

		return convertView;
	}

}
