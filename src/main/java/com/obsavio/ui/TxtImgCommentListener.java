/*
 * Handles a submitted comment by building it locally and appending it to the article's comment
 * list, then refreshing the page. No request is made here. The user's avatar, id and name are
 * copied only when AppConfig returns a user; otherwise those fields stay unset.
 */
package com.obsavio.ui;

import com.obsavio.base.AppConfig;
import com.obsavio.base.CustomApplication;
import com.obsavio.model.CommentStruct;
import com.obsavio.model.UserInfo;
import com.obsavio.utils.CheckUtil;
import com.obsavio.utils.NavigationUtil;
import com.obsavio.view.popup.CommentSubmitListener;

import java.util.ArrayList;
import java.util.List;

class TxtImgCommentListener implements CommentSubmitListener {
   final TxtImgActivity activity;

   TxtImgCommentListener(TxtImgActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onComment(String content, String contentAttachment) {
      CustomApplication.showToast("==sentcomment==");

      CommentStruct struct = new CommentStruct();
      UserInfo user = AppConfig.getUserInfo();
      if (CheckUtil.isNotNull(user)) {
         struct.setAvatar(user.getAvatar());
         struct.setUserid(user.getUserid());
         struct.setUsername(user.getUsername());
      }
      // The first argument is stored as commentid and the attachment as content. parseComments
      // processes the struct before it is added.
      struct.setCommentid(content);
      struct.setContent(contentAttachment);
      NavigationUtil.parseComments(struct);

      // A missing list is created, so the first comment on an article is still shown.
      List<CommentStruct> list1 = activity.content.getCommentList();
      if (list1 != null) {
         list1.add(struct);
      } else {
         List<CommentStruct> arrayList = new ArrayList<>();
         arrayList.add(struct);
         activity.content.setCommentList(arrayList);
      }
      activity.refreshContent();
   }
}
