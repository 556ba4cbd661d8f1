/*
 * Builds sub-floor views from the comment_sub_floor layout in one of two modes. The content mode
 * shows the floor number, user name and text, and tags the view with the comment id. The hint mode
 * hides that block and shows the hidden-content block with an expand arrow and no progress bar.
 * Both inflate with a null root, so the layout root's own layout params are not applied at
 * inflation. Each call inflates a fresh view.
 */
package com.obsavio.floorview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsavio.app.R;
import com.obsavio.floorview.FloorComment;

/**
 * 该类负责生成需要显示到FloorView中的view。本类中没有缓存机制。如果需要缓存，在子类中自行添加。
 */
public class CommentViewFactory {

	/**
	 * 创建展示某个子楼层内容的view
	 * 
	 * @param info
	 *            子楼层信息
	 */
	public View createSubFloorView(FloorComment info, ViewGroup parent) {
		View view = ((LayoutInflater) parent.getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.comment_sub_floor, null);
		RelativeLayout textLayout = (RelativeLayout) view
				.findViewById(R.id.show_sub_floor_content);
		RelativeLayout hideLayout = (RelativeLayout) view
				.findViewById(R.id.hide_sub_floor_content);
		// Both blocks share one layout, so each mode must set the visibility of both.
		textLayout.setVisibility(View.VISIBLE);
		hideLayout.setVisibility(View.GONE);

		TextView floorNumTv = (TextView) view
				.findViewById(R.id.sub_floor_num);
		TextView userNameTv = (TextView) view
				.findViewById(R.id.sub_floor_username);
		TextView contentTv = (TextView) view.findViewById(R.id.sub_floor_content);

		// String.valueOf is needed because setText(int) would treat the number as a string
		// resource id.
		floorNumTv.setText(String.valueOf(info.getFloorNum()));
		userNameTv.setText(info.getUserName());
		contentTv.setText(info.getContent());

		// The comment id as tag is the only link this view keeps back to its comment.
		view.setTag(info.getCommentId());
		return view;
	}

	/**
	 * 创建展示“x条被隐藏”的view
	 */
	public View createExpandHintView(FloorComment info, ViewGroup parent) {
		View view = ((LayoutInflater) parent.getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.comment_sub_floor, null);
		RelativeLayout textLayout = (RelativeLayout) view
				.findViewById(R.id.show_sub_floor_content);
		RelativeLayout hideLayout = (RelativeLayout) view
				.findViewById(R.id.hide_sub_floor_content);
		textLayout.setVisibility(View.GONE);
		hideLayout.setVisibility(View.VISIBLE);

		TextView hintText = (TextView) view.findViewById(R.id.hide_text);
		hintText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.biz_tie_comment_expand_arrow, 0, 0, 0);
		// The progress bar starts hidden. ExpandClickListener shows it and clears the arrow when
		// the hint is tapped.
		view.findViewById(R.id.hide_pb).setVisibility(View.GONE);
		
		return view;
	}

}
