/*
 * Binds YaoYueStruct entries to list rows showing title, creation time and response count. Unless
 * compact, each row also shows a signup count and a status badge. clear and addYaoYues edit the
 * list passed to the constructor and then redraw. In non-compact mode the status string picks a
 * label and a background from a fixed set of codes. Unknown codes clear both, so a recycled row
 * does not keep an earlier badge.
 */
package com.obsavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obsavio.app.R;
import com.obsavio.model.YaoYueStruct;
import com.obsavio.utils.CheckUtil;
import com.obsavio.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 约我列表适配器
 * 
 */
public class YaoYueAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Replaced by the constructor argument, so clear and addYaoYues change the caller's list.
	 */
	private List<YaoYueStruct> yaoYues = new ArrayList<YaoYueStruct>();
	
	/**
	 * Fixed at construction; when true, the signup count and status area are hidden for every row.
	 */
	boolean compact;

	public YaoYueAdapter(Context context, List<YaoYueStruct> yaoYues, boolean compact) {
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
	
	/**
	 * Appends to the end; batches that CheckUtil.isNotEmptyList rejects cause no redraw.
	 */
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

		YaoYueViewHolder holder;

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.yueba_yaoyue_listitem, null);

			holder = new YaoYueViewHolder(this);

			holder.titleView = (TextView) convertView.findViewById(R.id.title);
			holder.timeView = (TextView) convertView.findViewById(R.id.time);
			holder.responseCountView = (TextView) convertView.findViewById(R.id.huifu_count);
			holder.signupCountView = (TextView) convertView.findViewById(R.id.baoming_count);
			holder.statusView = (TextView) convertView.findViewById(R.id.status);
			holder.otherLayout = convertView.findViewById(R.id.other_layout);
			
			convertView.setTag(holder);
		} else {
			holder = (YaoYueViewHolder) convertView.getTag();
		}
		
		// In compact mode the hidden views are not refilled, so they keep whatever a recycled row
		// last held.
		if(compact) {
			holder.otherLayout.setVisibility(View.GONE);
		} else {
			holder.otherLayout.setVisibility(View.VISIBLE);						
			// getExtend is passed straight to setText, unlike the home adapter, which appends ""
			// first.
			holder.signupCountView.setText(yaoYue.getExtend());
			
			// The status must not be null here, since equals is called on it. Codes "5", "10" and
			// "15" have their own backgrounds. The other known codes each have their own label but
			// share the yaoyue_status_jieshu background.
			if(yaoYue.getStatus().equals("5")) {
				holder.statusView.setText(context.getResources().getString(R.string.yueba_yaoyue_status_baoming));
				holder.statusView.setBackgroundResource(R.drawable.yaoyue_status_baoming);
			} else if(yaoYue.getStatus().equals("10")) {
				holder.statusView.setText(context.getResources().getString(R.string.yueba_yaoyue_status_huodong));
				holder.statusView.setBackgroundResource(R.drawable.yaoyue_status_huodong);
			} else if(yaoYue.getStatus().equals("15")) {			
				holder.statusView.setText(context.getResources().getString(R.string.yueba_yaoyue_status_jieshu));
				holder.statusView.setBackgroundResource(R.drawable.yaoyue_status_jieshu);
			} else if (yaoYue.getStatus().equals("25")) {
				holder.statusView.setText(context.getResources().getString(R.string.yueba_yaoyue_status_weikaishi));
				holder.statusView.setBackgroundResource(R.drawable.yaoyue_status_jieshu);
			} else if(yaoYue.getStatus().equals("45")) {
				holder.statusView.setText(context.getResources().getString(R.string.yueba_yaoyue_status_daishenhe));
				holder.statusView.setBackgroundResource(R.drawable.yaoyue_status_jieshu);
			} else if(yaoYue.getStatus().equals("40")) {
				holder.statusView.setText(context.getResources().getString(R.string.yueba_yaoyue_status_weishenhe));
				holder.statusView.setBackgroundResource(R.drawable.yaoyue_status_jieshu);
			} else if(yaoYue.getStatus().equals("30")) {
				holder.statusView.setText(context.getResources().getString(R.string.yueba_yaoyue_status_baomingend));
				holder.statusView.setBackgroundResource(R.drawable.yaoyue_status_jieshu);
			} else if(yaoYue.getStatus().equals("20")) {
				holder.statusView.setText(context.getResources().getString(R.string.yueba_yaoyue_status_cancel));
				holder.statusView.setBackgroundResource(R.drawable.yaoyue_status_jieshu);
			} else {
				// setBackgroundResource(0) removes the background, so an unknown status shows an
				// empty, unstyled badge.
				holder.statusView.setText("");
				holder.statusView.setBackgroundResource(0);
			}
		}

		holder.titleView.setText(yaoYue.getTitle());
		holder.timeView.setText(DateTimeUtils.formatSecondsDate(yaoYue.getCreatetime()));
		// The response count comes from getResponses and is set on every bind, even in compact
		// mode.
		holder.responseCountView.setText(yaoYue.getResponses());
		
		return convertView;
	}

}
