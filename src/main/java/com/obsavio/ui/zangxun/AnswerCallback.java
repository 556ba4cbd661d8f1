/*
 * Handles the reply to posting an answer on the question detail screen. A loading indicator covers
 * the request and the server message is shown as a toast. On success the input is cleared and the
 * posted text is added to the answer list as a local entry, so the list updates without being
 * fetched again.
 */
package com.obsavio.ui.zangxun;

import com.ocean.util.LogUtils;
import com.squareup.okhttp.Request;
import com.obsavio.http.base.HttpCallback;
import com.obsavio.model.ask.AnswerBackBean;
import com.obsavio.model.ask.AnswerBean;
import com.obsavio.model.template.SingleResult;
import com.obsavio.utils.UserHelper;

import java.util.ArrayList;
import java.util.List;

class AnswerCallback extends HttpCallback<SingleResult<AnswerBackBean>> {

    final ZangxunDetailAct activity;
    /**
     * The text that was sent; on success it becomes the body of the locally built answer.
     */
    final String content;
    AnswerCallback(ZangxunDetailAct activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void onAfter() {
        super.onAfter();
        activity.dismissLoading();
    }

    @Override
    public void onBefore(Request request) {
        super.onBefore(request);
        LogUtils.e(  "request===" + request.urlString());
        activity.showLoading();
    }

    @Override
    public void onError(Request request, Exception e) {
        activity.dismissLoading();
        // A failure gets a fixed message, no answer is added and the input keeps its text.
        activity.showLongToast("操作失败");
    }

    @Override
    public void onResponse(SingleResult<AnswerBackBean> response) {
        LogUtils.e(  "response===" +response);
        if (response !=null ){
            // The server message is shown whether or not the state reports success.
            activity.showLongToast(response.getMessage());
            if (response.getState()) {
                activity.commentInput.setText("");
                // 刷新评论列表
                AnswerBean answer = new AnswerBean();
                answer.setAnswer_content(content);
                // The add time is in whole seconds, stored as a string: 12,345,678 ms becomes
                // "12345".
                answer.setAdd_time(""+System.currentTimeMillis()/1000);
                // The current user is set as the author, and nothing from the reply body is used.
                answer.setUser_info(UserHelper.getCurrentUser());
                List<AnswerBean> comments = new ArrayList<>();
                comments.add(answer);
                activity.answerAdapter.addAnswers(comments);
            }
        }
    }
}
