/*
 * Uses the same row binding as YaoYueAdapter, but with a home layout that has one optional
 * picture. The first image address is loaded when present; otherwise the image view is hidden.
 * Only status codes "5", "10" and "15" get a label and a background, and any other code leaves the
 * badge empty. Text values are concatenated with "", so non-string results become text and a null
 * becomes "null".
 */
package com.obsavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obsavio.app.R;
import com.obsavio.base.ImageOptions;
import com.obsavio.model.YaoYueStruct;
import com.obsavio.utils.CheckUtil;
import com.obsavio.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 约我列表适配器
 * 
 */
public class YaoYueHomeAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Replaced by the constructor's list, which clear and addYaoYues then edit directly.
	 */
	private List<YaoYueStruct> yaoYues = new ArrayList<YaoYueStruct>();
	
	boolean compact;

	public YaoYueHomeAdapter(Context context, List<YaoYueStruct> yaoYues, boolean compact) {
		this.context = context;
		this.yaoYues = yaoYues;
		this.compact = compact;
	}
	
	public YaoYueStruct getYaoYue(int position) {
		return this.yaoYues.get(position);
	}
	
	public void clear() {
		this.yaoYues.clear();
		notifyDataSetChanged();
	}
	
	public void addYaoYues(List<YaoYueStruct> yaoYues) {
		if(CheckUtil.isNotEmptyList(yaoYues)) {
			this.yaoYues.addAll(yaoYues);
			notifyDataSetChanged();
		}		
	}

	@Override
	public int getCount() {
		return this.yaoYues.size();
	}

	@Override
	public Object getItem(int position) {
		return getYaoYue(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		YaoYueStruct yaoYue = yaoYues.get(position);

		YaoYueHomeViewHolder holder;

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.yueba_yaoyue_listitem_home, null);

			holder = new YaoYueHomeViewHolder(this);

			holder.titleView = (TextView) convertView.findViewById(R.id.title);
			holder.timeView = (TextView) convertView.findViewById(R.id.time);
			holder.responseCountView = (TextView) convertView.findViewById(R.id.huifu_count);
			holder.signupCountView = (TextView) convertView.findViewById(R.id.baoming_count);
			holder.statusView = (TextView) convertView.findViewById(R.id.status);
			holder.otherLayout = convertView.findViewById(R.id.other_layout);
			holder.imageView = (ImageView) convertView.findViewById(R.id.img);
			
			convertView.setTag(holder);
		} else {
			holder = (YaoYueHomeViewHolder) convertView.getTag();
		}
		
		// Compact mode hides the other layout without updating its views, so stale values stay
		// inside them.
		if(compact) {
			holder.otherLayout.setVisibility(View.GONE);
		} else {
			holder.otherLayout.setVisibility(View.VISIBLE);						
			// Appending "" hands setText a string whatever type getExtend returns.
			holder.signupCountView.setText(yaoYue.getExtend() + "");
			
			// The status must not be null, since equals is called on it. Only these three codes
			// are recognized here.
			if(yaoYue.getStatus().equals("5")) {
				holder.statusView.setText(context.getResources().getString(R.string.yueba_yaoyue_status_baoming));
				holder.statusView.setBackgroundResource(R.drawable.yaoyue_status_baoming);
			} else if(yaoYue.getStatus().equals("10")) {
				holder.statusView.setText(context.getResources().getString(R.string.yueba_yaoyue_status_huodong));
				holder.statusView.setBackgroundResource(R.drawable.yaoyue_status_huodong);
			} else if(yaoYue.getStatus().equals("15")) {			
				holder.statusView.setText(context.getResources().getString(R.string.yueba_yaoyue_status_jieshu));
				holder.statusView.setBackgroundResource(R.drawable.yaoyue_status_jieshu);
			} else {
				holder.statusView.setText("");
				holder.statusView.setBackgroundResource(0);
			}
			}

		holder.titleView.setText(yaoYue.getTitle() + "");
		holder.timeView.setText(DateTimeUtils.formatSecondsDate(yaoYue.getCreatetime()) + "");
		// Unlike YaoYueAdapter, the count here comes from getComment.
		holder.responseCountView.setText(yaoYue.getComment() + "");

		// Both a null and an empty image list hide the picture; a recycled row shows it again only
		// when this item has images.
		if(yaoYue.getImages() != null && yaoYue.getImages().size() > 0) {
			ImageLoader.getInstance().displayImage(
					yaoYue.getImages().get(0), holder.imageView, ImageOptions.pictureOptions);
			holder.imageView.setVisibility(View.VISIBLE);
		} else {
			holder.imageView.setVisibility(View.GONE);
		}
		
		
		return convertView;
	}

}
