/*
 * Renders a discussion screen in a pull-to-refresh scroll view: a support-rate header for topics
 * or a plain header otherwise, then one row per comment with its quoted chain. setData records ids
 * and starts loading page 1 through callback objects bound to this view. initAnimations later
 * reads reviewDetails and commentList, so both must be filled before it runs. Reply and support
 * taps open bottom popups on the activity's main view, and these popups reuse the stored ids,
 * source name and parent path.
 */
package com.obsavio.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ocean.util.AppTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.obsavio.app.R;
import com.obsavio.base.LogPrinter;
import com.obsavio.floorview.FloorComment;
import com.obsavio.floorview.view.CommentList;
import com.obsavio.floorview.view.CommentViewFactory;
import com.obsavio.floorview.view.FloorView;
import com.obsavio.http.ReviewDetailsTask;
import com.obsavio.model.CommentDetailsBean;
import com.obsavio.model.CommentStruct;
import com.obsavio.utils.UserHelper;
import com.obsavio.view.popup.CommentModel;
import com.obsavio.view.popup.CommentPopupWindow;
import com.obsavio.view.popup.ReplyPopup;

import java.util.ArrayList;
import java.util.List;

public class XCommentPListView1 extends BaseFrameLayout {

	Context context1 = null;
	PullToRefreshScrollView refreshView = null;
	private String sourceName;
	int pageIndex = 1;

	/**
	 * Exposed through getConList and setConList; the rows are drawn from commentList, not from
	 * this list.
	 */
	List<CommentStruct> conList = new ArrayList<CommentStruct>();

	/**
	 * 评论列表
	 */
	List<CommentStruct> commentList = new ArrayList<CommentStruct>();
	/**
	 * Each rendered comment row is appended here; this class never removes rows.
	 */
	LinearLayout commentContainer;

	/**
	 * A true value makes setData skip the request while still updating ids and listeners.
	 */
	public boolean isLoading = false;

	public String itemId;
	public String subId;

	public CommentDetailsBean reviewDetails = null;

	RelativeLayout shafaLayout = null;
	private TextView clickText;

	private ReplyPopup pendingPopup = null;
	private LinearLayout notTopicLayout;
	private LinearLayout topicLayout;
	boolean isTopic;
	private CommentPopupWindow commentPopup;
	private CommentModel replyPopup;
	TextView supportText;
	TextView notSupportText;

	public XCommentPListView1(Context context) {
		super(context);
		initView(context);
	}

	public XCommentPListView1(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public XCommentPListView1(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	/**
	 * Attaches the inflated layout to this frame; setData uses clickText and the two support
	 * texts, so these lookups must happen first.
	 */
	private void initView(Context context) {
		this.context1 = context;
		View view = LayoutInflater.from(this.context1).inflate(
				R.layout.view_p_commlist, this);
		refreshView = (PullToRefreshScrollView) view
				.findViewById(R.id.pullToRefreshListView);
		shafaLayout = (RelativeLayout) view
				.findViewById(R.id.relativeLayout_shafa);

		commentContainer = (LinearLayout) findViewById(R.id.container);
		loadingView = view.findViewById(R.id.loading_view);

		// Allows pulling at both ends; the listener gets this view to trigger reloads.
		refreshView.setMode(Mode.BOTH);
		refreshView.setOnRefreshListener(new PagedPullRefreshListener(this));

		clickText = (TextView) view.findViewById(R.id.v_b_clicktext);

		supportText = (TextView) view.findViewById(R.id.support_tv);
		notSupportText = (TextView) view.findViewById(R.id.not_support_tv);

		notTopicLayout = (LinearLayout) view.findViewById(R.id.not_topic);
		topicLayout = (LinearLayout) view.findViewById(R.id.topic);

	}

	/**
	 * 显示话题支持率和评论列表
	 */
	public void initAnimations() {

		// Logs the topic flag and the whole comment list at error level on every call.
		LogUtils.e("showList====istopic=" + isTopic + ",conlistShow"
				+ commentList);


		// For topics, reviewDetails and its topic info must be non-null here, or the percentage
		// calls throw a NullPointerException.
		if (isTopic) {
			topicLayout.setVisibility(View.VISIBLE);
			supportText.setText(reviewDetails.getTopicinfo().getZheng_per());
			notSupportText.setText(reviewDetails.getTopicinfo()
					.getFan_per());
		} else {
			notTopicLayout.setVisibility(View.VISIBLE);
		}

		// Rows are appended on each call, so calling this twice shows every comment twice.
		if (ObjTool.isNotNull(commentList)) {
			for (int i = 0; i < commentList.size(); i++) {
				appendComment(i);
			}
		}
	}

	public void setData(String itemId, String subId, String sourceNames,
			boolean isTopic, String parentPath) {
		this.itemId = itemId;
		this.subId = subId;
		this.sourceName = sourceNames;
		this.isTopic = isTopic;
		this.parentPath = parentPath;

		// The same clickListener serves all three views and is reattached on each call.
		clickText.setOnClickListener(clickListener);

		supportText.setOnClickListener(clickListener);
		notSupportText.setOnClickListener(clickListener);

		// Starts again from page 1 and shows the loading view before requesting, so a reload never
		// continues an old page count.
		if (!isLoading) {
			this.itemId = itemId;
			this.subId = subId;
			pageIndex = 1;
			XCommentPListView1.this.showView(loadingView);
			loadData(dataCallback);
		}
	}

	/**
	 * Adds a row for commentList entry i, or nothing if its commentLists fails the ObjTool check.
	 */
	private void appendComment(int i) {

		// 单个评论 因为有子列表进行的封装
		final CommentStruct commentStruct = commentList.get(i);

		// 判断楼主评论是楼主还是子评论部分 是否为空
		if (ObjTool.isNotNull(commentStruct.commentLists)) {

			// 楼主评论
			FloorComment floorComment = commentStruct.commentLists
					.get((commentStruct.commentLists.size() - 1));

			// The final commentLists element is the row's own comment and the preceding ones are
			// its quoted chain; inflating through the activity requires an Activity context.
			ViewGroup viewGroup = (ViewGroup) ((Activity) context1)
					.getLayoutInflater().inflate(R.layout.comment_list_item,
							null);

			ImageView avater = (ImageView) viewGroup
					.findViewById(R.id.floor_avater);
			TextView date = (TextView) viewGroup.findViewById(R.id.floor_date);
			TextView reply = (TextView) viewGroup.findViewById(R.id.reply);
			TextView userNam = (TextView) viewGroup
					.findViewById(R.id.floor_username);
			TextView content = (TextView) viewGroup
					.findViewById(R.id.floor_content);

			// No avatar is loaded here; only date, name and text from the top-level comment are
			// set.
			date.setText(floorComment.getDate());
			userNam.setText(floorComment.getUserName());
			content.setText(floorComment.getContent());


			FloorView floorView = (FloorView) viewGroup
					.findViewById(R.id.sub_floors);
			// The listener is bound to this row's CommentStruct, so a reply targets that comment.
			reply.setOnClickListener(new PagedCommentClickListener(this,
					commentStruct));

			// parentId -1 means no quoted chain and hides the floor view; otherwise items 0 to
			// size-2 fill it, so with 4 items, 0 to 2 are quoted and item 3 is the row.
			if (floorComment.getParentId() != -1) {
				List<FloorComment> floorComments = new ArrayList<FloorComment>();
				for (int j = 0; j < commentStruct.commentLists.size() - 1; j++) {
					floorComments.add(commentStruct.commentLists.get(j));
				}

				floorView.setComments(new CommentList(floorComments));
				floorView.setFactory(new CommentViewFactory());
				floorView
						.setBoundDrawer(getResources().getDrawable(R.drawable.bound));
				floorView.init();

			} else {
				floorView.setVisibility(View.GONE);
			}

			commentContainer.addView(viewGroup);
		}

	}

	/**
	 * Created during field initialisation, after the superclass constructor and before initView;
	 * each listener and callback holds this view.
	 */
	OnClickListener clickListener = new PagedSupportClickListener(this);

	LogPrinter dataCallback = new PagedCommentLoadCallback(this);
	LogPrinter secondCallback = new PagedCommentLoadMoreCallback(this);

	/**
	 * Request id is content_ plus itemId, subId and -1 joined by dashes, e.g. content_7-2-1; it is
	 * sent with pageIndex as a string and the current token.
	 */
	void loadData(LogPrinter callback) {
		if (ObjTool.isNotNull(itemId)) {
			StringBuffer contentId = new StringBuffer("content_")
					.append(itemId).append("-").append(subId).append("-1");
			new ReviewDetailsTask(callback, context1).execute(
					contentId.toString(), String.valueOf(pageIndex),
					UserHelper.getOpAuthToken());
		} else {
			// A missing itemId shows a toast and sends nothing.
			AppTool.tsMsg(context1, "栏目ID为空，无法获取数据");
		}
	}

	// 显示回复popupwindow
	void showReplyPopup(CommentStruct commentStruct) {
		// A fresh popup replaces the previous field value on each call.
		replyPopup = new CommentModel((Activity) context1,
				itemId, subId, sourceName, parentPath, commentStruct,
				new PagedReplySubmitListener(this));
		// The popup needs the keyboard, and the window resizes so the bottom popup sits above it.
		replyPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		replyPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// R.id.main must exist in the hosting activity, because it is used as the anchor.
		replyPopup.showAtLocation((View) ((Activity) context1)
				.findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	// 显示支持或者不支持
	final void showCommentPopup(boolean isSupport, CommentStruct commentStruct) {
		// Both percentages come from reviewDetails' topic info, which must be loaded before this
		// is called.
		commentPopup = new CommentPopupWindow((Activity) context1,
				itemId, subId, sourceName, parentPath,
				reviewDetails.getTopicinfo().getZheng_per(), reviewDetails
						.getTopicinfo().getFan_per(), isSupport,
				new PagedSupportToggleCallback(this), commentStruct,
				new PagedReplySubmitListener(this));
		commentPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		commentPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		commentPopup.showAtLocation((View) ((Activity) context1)
				.findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	public List<CommentStruct> getConList() {
		return conList;
	}

	public void setConList(List<CommentStruct> conList) {
		this.conList = conList;
	}

}
