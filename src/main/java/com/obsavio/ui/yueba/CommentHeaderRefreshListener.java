/*
 * Reloads comments from the first page on pull-down. The stored list and the adapter are emptied
 * first, so the reload does not sit beside old rows.
 */
package com.obsavio.ui.yueba;

import com.ocean.view.PullToRefreshView;
import com.ocean.view.PullToRefreshView.OnHeaderRefreshListener;

class CommentHeaderRefreshListener implements OnHeaderRefreshListener {

	final YueBaCommentActivity activity;

	CommentHeaderRefreshListener(YueBaCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		activity.pageIndex = 0;
		// 清空列表
		activity.commentList.clear();

		activity.adapter.clear();

		// 读取评论
		activity.loadComments();
	}
}
