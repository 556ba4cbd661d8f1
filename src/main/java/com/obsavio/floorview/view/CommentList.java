/*
 * Keeps its own copy of a comment list and answers count, index, last-floor and iteration queries
 * on it. A null input list is kept as null: getCount then gives 0, getLastFloorNum gives 0 and
 * getIterator gives null.
 */
package com.obsavio.floorview.view;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.obsavio.floorview.FloorComment;

/**
 * 存放FloorComment列表
 */
public class CommentList {
	private List<FloorComment> comments;

	public CommentList(List<FloorComment> comments) {
		if (comments != null) {
			// Copying means later changes to the caller's list do not show up here.
			this.comments = new ArrayList<FloorComment>(comments);
		} else {
			this.comments = null;
		}
	}

	public int getCount() {
		return comments == null ? 0 : comments.size();
	}

	public FloorComment getComment(int position) {
		// Does not check for a null list, so callers should test getCount first.
		return comments.get(position);
	}

	/**
	 * 返回列表中的最后楼层
	 */
	public int getLastFloorNum() {
		// Reads the last element, not the largest floor. Floors 3, 9, 5 give 5.
		return comments == null || comments.size() == 0 ? 0 : comments.get(comments.size() - 1)
				.getFloorNum();
	}

	public Iterator<FloorComment> getIterator() {
		return comments == null ? null : comments.iterator();
	}
}
