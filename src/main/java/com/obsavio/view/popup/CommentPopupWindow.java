package com.obsavio.view.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.obsavio.app.R;
import com.obsavio.http.SendCommentTask;
import com.obsavio.model.CommentStruct;
import com.obsavio.utils.UserHelper;

/**
 * Comment input at the bottom of the screen. With a SupportListener it also shows the support and
 * against shares to choose from (the choice is sent as direction 1 or 2 and reported to the
 * listener when the popup closes); without one it sends a plain comment (direction 0). Given a
 * comment (condition), the text is a reply to it. On success (CommentCallback) the
 * CommentSubmitListener gets the replied comment's id and the text.
 */
public class CommentPopupWindow extends PopupWindow {

	Activity context;
	CommentStruct condition;
	CommentSubmitListener callback;
	EditText input;
	boolean support;
	TextView supportView;
	TextView notSupportView;
	private ProgressBar progressBar;
	private String itemId;
	private String subId;
	private boolean withSupport;

	public CommentPopupWindow(Activity context, String itemId, String subId, String sourceName, String parentPath,
			String zhengPer, String fanPer, boolean isSupport, SupportListener supportListener,
			CommentStruct condition, CommentSubmitListener callback) {
		super(context);
		this.context = context;
		this.itemId = itemId;
		this.subId = subId;
		this.condition = condition;
		this.callback = callback;
		View view = LayoutInflater.from(context).inflate(R.layout.popup_vp_comment_new, null);
		input = (EditText) view.findViewById(R.id.et_comment);
		supportView = (TextView) view.findViewById(R.id.support_tv);
		notSupportView = (TextView) view.findViewById(R.id.not_support_tv);
		progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
		SupportClickListener clickListener = new SupportClickListener(this);
		supportView.setOnClickListener(clickListener);
		notSupportView.setOnClickListener(clickListener);
		view.findViewById(R.id.send).setOnClickListener(clickListener);
		withSupport = supportListener != null;
		if (withSupport) {
			support = isSupport;
			supportView.setText("支持 " + zhengPer);
			notSupportView.setText("反对 " + fanPer);
			supportView.setSelected(isSupport);
			notSupportView.setSelected(!isSupport);
			setOnDismissListener(new OnDismissForwarder(this, supportListener));
		} else {
			supportView.setVisibility(View.GONE);
			notSupportView.setVisibility(View.GONE);
		}
		if (ObjTool.isNotNull(condition)) {
			input.setHint("回复 " + condition.username);
		}
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(0));
	}

	void hideProgress() {
		progressBar.setVisibility(View.GONE);
	}

	void submitComment() {
		String content = input.getText().toString().trim();
		if (content.length() == 0) {
			AppTool.tsMsg(context, "请输入评论内容");
			return;
		}
		progressBar.setVisibility(View.VISIBLE);
		String direction = withSupport ? (support ? "1" : "2") : "0";
		new SendCommentTask(new CommentCallback(this), context).execute("content_" + itemId + "-" + subId + "-1",
				content, direction, ObjTool.isNotNull(condition) ? condition.id : "", UserHelper.getOpAuthToken());
	}
}
