/*
 * Feeds a list of comments to a list view. The list starts empty, grows through addComments and
 * empties through clear, and each change triggers a redraw. getView binds the avatar, nickname,
 * text and formatted time of each comment into a recycled row held by CommentViewHolder. Missing
 * user info or an invalid nickname falls back to an anonymous name string.
 */
package com.obsavio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ocean.util.LogUtils;
import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.ImageOptions;
import com.obsavio.model.YaoYueCommentStruct;
import com.obsavio.utils.CheckUtil;
import com.obsavio.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表适配器
 * 
 */
public class CommentAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Owned by the adapter; addComments copies incoming items into it instead of keeping the
	 * caller's list.
	 */
	private List<YaoYueCommentStruct> comments = new ArrayList<YaoYueCommentStruct>();

	public CommentAdapter(Context context) {
		this.context = context;
	}
	
	public YaoYueCommentStruct getComment(int position) {
		return this.comments.get(position);
	}
	
	public void clear() {
		this.comments.clear();
		notifyDataSetChanged();
	}
	
	/**
	 * Appends to the end; a batch that CheckUtil.isNotEmptyList rejects is ignored and causes no
	 * redraw.
	 */
	public void addComments(List<YaoYueCommentStruct> comments) {
		if(CheckUtil.isNotEmptyList(comments)) {
			this.comments.addAll(comments);
			notifyDataSetChanged();
		}		
	}

	@Override
	public int getCount() {
		return this.comments.size();
	}

	@Override
	public Object getItem(int position) {
		return getComment(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		YaoYueCommentStruct comment = comments.get(position);

		CommentViewHolder holder;

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.yueba_comment_listitem, null);

			holder = new CommentViewHolder(this);

			holder.avatarView = (ImageView) convertView.findViewById(R.id.thumb);
			holder.nameView = (TextView) convertView.findViewById(R.id.name);
			holder.summaryView = (TextView) convertView.findViewById(R.id.summary);
			holder.timeView = (TextView) convertView.findViewById(R.id.time);
			
			convertView.setTag(holder);
		} else {
			holder = (CommentViewHolder) convertView.getTag();
		}
		// Stays null unless the user has a valid avatar string, and displayImage is still called
		// for every row, so a recycled row's image is always handed to the loader again.
		String avatar = null;
		// With no user info the comment is shown under the anonymous name and no avatar address is
		// set.
		if(!CheckUtil.isNotNull(comment.getUser_info())){
			holder.nameView.setText(context.getResources().getString(R.string.comment_name_niming));
		}else{
			// Logs every bound row with its position at error level.
			LogUtils.e("postion: "+position+"comment data: "+comment.getUser_info());
			if(CheckUtil.isValidString(comment.getUser_info().getAvatar())){
				avatar = comment.getUser_info().getAvatar();
			} 
			if(CheckUtil.isValidString(comment.getUser_info().getNickname())){
				holder.nameView.setText(comment.getUser_info().getNickname());
			}else{
				holder.nameView.setText(context.getResources().getString(R.string.comment_name_niming));
			}
		}
		CustomApplication.getInstance().getImageLoader().displayImage(avatar, holder.avatarView, ImageOptions.avatarOptions);
		holder.summaryView.setText(comment.getContent());
		// Set on every bind so a recycled row never keeps an earlier comment's time.
		holder.timeView.setText(DateTimeUtils.formatSecondsDate(comment.getComment_time()));
		
		return convertView;
	}

}
