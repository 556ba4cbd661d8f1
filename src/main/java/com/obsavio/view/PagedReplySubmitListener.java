/*
 * Inserts a just-submitted comment or reply into an XCommentPListView1 locally and redraws it. A
 * non-null id adds a floor reply to the matching comment's commentLists; a null id puts a new
 * top-level comment at the head of conList. Either way, commentList is rebuilt from conList and
 * the container is redrawn through initAnimations.
 */
package com.obsavio.view;

import com.ocean.util.ObjTool;
import com.obsavio.base.AppConfig;
import com.obsavio.model.CommentStruct;
import com.obsavio.floorview.FloorComment;
import com.obsavio.utils.UserHelper;
import com.obsavio.view.popup.CommentSubmitListener;

import java.util.ArrayList;
import java.util.List;

class PagedReplySubmitListener implements CommentSubmitListener {
    final XCommentPListView1 pagedListView;

    PagedReplySubmitListener(XCommentPListView1 pagedListView) {
        this.pagedListView = pagedListView;
    }

    @Override
    public void onComment(String id, String content) {
        // The author name falls back to a fixed placeholder when AppConfig has no user info.
        String userName = "网友";
        if (ObjTool.isNotNull(AppConfig.getUserInfo()) ) {
            userName = AppConfig.getUserInfo().getUsername();
        }
        List<CommentStruct> conList1 = new ArrayList<CommentStruct>();

        // 即如果是回复某条评论
        if (ObjTool.isNotNull(id)) {
            for (int i = 0; i < pagedListView.conList.size(); i++) {
                // Only the first conList entry with this id gets the reply; if none matches,
                // conList is unchanged but is still redrawn.
                if (id.equals(pagedListView.conList.get(i).id)) {
                    List<FloorComment> floorList = pagedListView.conList.get(i).commentLists;
                    // The last argument is the floor list's size before the add, so a comment with
                    // 3 floors passes 3.
                    FloorComment floorComment = new FloorComment(2, content, userName, "", id, floorList.size());
                    floorList.add(floorComment);
                    pagedListView.conList.get(i).commentLists = floorList;
                    break;
                }
            }

        } // 评论的整个主题
        else {

            FloorComment floorComment = new FloorComment(-1, content, userName, "", id, 1);
            List<FloorComment> commentLists = new ArrayList<FloorComment>();
            commentLists.add(floorComment);
            CommentStruct commentStruct = new CommentStruct("", "", UserHelper.getUserId(), userName, "", content, "", commentLists);

            // The new comment goes first and the existing ones are copied after it, so it shows at
            // the top.
            conList1.add(commentStruct);
            for (int i = 0; i < pagedListView.conList.size(); i++) {
                conList1.add(pagedListView.conList.get(i));
            }
            pagedListView.conList.clear();
            pagedListView.conList.addAll(conList1);


        }
        pagedListView.commentList.clear();
        pagedListView.commentList.addAll(pagedListView.conList);
        pagedListView.commentContainer.removeAllViews();
        pagedListView.initAnimations();
    }
}
