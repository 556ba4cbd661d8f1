/*
 * Shows the members of a sign-up list, each row giving name, phone, number and sign-up time, with
 * an approve control for the reviewer. The adapter copies the given members into its own list;
 * addMembers appends more and clearItems empties it. A tap on a row's approve text reports that
 * row's position to the ShenHeListener, which can read the member back with getMember.
 */
package com.obsavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obsavio.app.R;
import com.obsavio.model.YaoYueMemberStruct;
import com.obsavio.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 报名审核列表. The adapter keeps its own rows; a member not yet approved (status other than
 * "1") shows the approve button, whose tap goes to the ShenHeListener.
 */
public class ShenHeAdapter extends BaseAdapter {

	private Context context;
	private List<YaoYueMemberStruct> members = new ArrayList<YaoYueMemberStruct>();
	private ShenHeListener listener;

	public ShenHeAdapter(Context context, List<YaoYueMemberStruct> list, ShenHeListener listener) {
		this.context = context;
		this.listener = listener;
		// Copies the list, so later changes to the caller's list are not seen here; unlike
		// addMembers, a null list is not accepted.
		members.addAll(list);
	}

	public void addMembers(List<YaoYueMemberStruct> list) {
		// A null page is ignored and causes no redraw.
		if (list != null) {
			members.addAll(list);
			notifyDataSetChanged();
		}
	}

	public YaoYueMemberStruct getMember(int position) {
		return members.get(position);
	}

	public void clearItems() {
		members.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return members.size();
	}

	@Override
	public Object getItem(int position) {
		return getMember(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.baoming_shenhe_listitem, null);
		}
		YaoYueMemberStruct member = members.get(position);
		((TextView) convertView.findViewById(R.id.name_text)).setText(member.getUsername());
		((TextView) convertView.findViewById(R.id.mobile_text)).setText(member.getPhone());
		((TextView) convertView.findViewById(R.id.number)).setText(String.valueOf(member.getNumber()));
		((TextView) convertView.findViewById(R.id.time)).setText(DateTimeUtils.formatSecondsDate(member.getCreatetime()));
		TextView approveText = (TextView) convertView.findViewById(R.id.tongyi_text);
		// Only status "1" hides the approve text; any other value, null included, leaves it
		// visible.
		approveText.setVisibility("1".equals(member.getStatus()) ? View.GONE : View.VISIBLE);
		// A new listener is set on every bind, so a recycled row reports the position it shows
		// now, not the one it was first made for.
		approveText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.approveMember(position);
			}
		});
		return convertView;
	}
}
