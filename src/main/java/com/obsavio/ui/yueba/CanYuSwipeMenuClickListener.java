/*
 * Acts on taps in a row's swipe menu. Index 0, the single item CanYuSwipeMenuCreator adds, starts
 * a cancel task for that row's invitation id.
 */
package com.obsavio.ui.yueba;

import com.obsavio.http.YueBaCancelTask;
import com.obsavio.view.swipe.OnMenuItemClickListener;
import com.obsavio.view.swipe.SwipeMenu;

class CanYuSwipeMenuClickListener implements OnMenuItemClickListener {

	final YueBaCanYuActivity activity;

	CanYuSwipeMenuClickListener(YueBaCanYuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMenuItemClick(int position, SwipeMenu menu, int index) {

		switch (index) {
		// 取消邀约
		case 0:
			// The callback keeps this listener so it can reach the activity through it.
			new YueBaCancelTask(new CancelInviteCallback(this)).execute(activity.adapter.getYaoYue(position).getId());
			break;
		default:
			break;
		}
	}

}
