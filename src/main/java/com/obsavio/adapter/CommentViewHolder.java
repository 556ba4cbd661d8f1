/*
 * Keeps the avatar, name, summary and time views of one comment row so CommentAdapter can rebind
 * recycled rows cheaply.
 */
package com.obsavio.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 评论视图类
 * 
 */
class CommentViewHolder {

	final CommentAdapter adapter;
	
	ImageView avatarView;
	
	TextView nameView;
	
	TextView summaryView;
	
	TextView timeView;

	CommentViewHolder(CommentAdapter adapter) {
		this.adapter = adapter;
	}
}
