/*
 * Shows either a topic's support percentages or a plain header, followed by a stack of comment
 * rows, each with its quoted reply chain, inside a pull-to-refresh scroll view. setData stores the
 * ids and starts a page-1 request through callback objects that hold this view. initAnimations
 * then draws from reviewDetails and commentList, which must be filled by that point. Reply and
 * support taps open popups that carry the same ids, source name and parent path and are anchored
 * to the hosting activity's main view.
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
import com.nostra13.universalimageloader.core.ImageLoader;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.obsavio.app.R;
import com.obsavio.base.CustomApplication;
import com.obsavio.base.ImageOptions;
import com.obsavio.base.LogPrinter;
import com.obsavio.floorview.FloorComment;
import com.obsavio.floorview.view.CommentList;
import com.obsavio.floorview.view.CommentViewFactory;
import com.obsavio.floorview.view.FloorView;
import com.obsavio.http.ReviewDetailsTask;
import com.obsavio.model.CommentStruct;
import com.obsavio.model.ReviewDetails;
import com.obsavio.utils.UserHelper;
import com.obsavio.view.popup.CommentModel;
import com.obsavio.view.popup.CommentPopupWindow;
import com.obsavio.view.popup.ReplyPopup;

import java.util.ArrayList;
import java.util.List;

public class XCommentPListView extends BaseFrameLayout {

	Context context = null;
	PullToRefreshScrollView refreshView = null;
	private String sourceName;
	int pageIndex = 1;

	/**
	 * Only getConList and setConList use this list; initAnimations renders commentList instead.
	 */
	List<CommentStruct> conList = new ArrayList<CommentStruct>();

	/**
	 * 评论列表
	 */
	List<CommentStruct> commentList = new ArrayList<CommentStruct>();
	/**
	 * Receives one inflated row per comment; rows are appended and never removed in this class.
	 */
	LinearLayout container;

	/**
	 * When true, setData still stores the ids and listeners but does not start a new request.
	 */
	public boolean isLoading = false;

	public String itemId;
	public String subId;

	public ReviewDetails reviewDetails = null;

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

	public XCommentPListView(Context context) {
		super(context);
		initView(context);
	}

	public XCommentPListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public XCommentPListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	/**
	 * Inflates the layout attached to this frame, so lookups on view and on this find the same
	 * children; setData dereferences clickText and the support texts, so this must run first.
	 */
	private void initView(Context context) {
		this.context = context;
		View view = LayoutInflater.from(this.context).inflate(
				R.layout.view_p_commlist, this);
		refreshView = (PullToRefreshScrollView) view
				.findViewById(R.id.pullToRefreshListView);
		shafaLayout = (RelativeLayout) view
				.findViewById(R.id.relativeLayout_shafa);

		container = (LinearLayout) findViewById(R.id.container);
		loadingView = view.findViewById(R.id.loading_view);

		// BOTH enables pulling from the top and from the bottom; the listener receives this view
		// so it can drive reloads.
		refreshView.setMode(Mode.BOTH);
		refreshView.setOnRefreshListener(new CommentPullRefreshListener(this));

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

		// When isTopic is true, reviewDetails must already be set, or reading the percentages
		// throws a NullPointerException.
		if (isTopic) {
			topicLayout.setVisibility(View.VISIBLE);
			supportText.setText(reviewDetails.zheng_per);
			notSupportText.setText(reviewDetails.fan_per);
		} else {
			notTopicLayout.setVisibility(View.VISIBLE);
		}

		// Each call appends rows, so rows from an earlier call stay in container.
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

		// One shared clickListener instance handles all three views, and it is attached again on
		// every call.
		clickText.setOnClickListener(clickListener);

		supportText.setOnClickListener(clickListener);
		notSupportText.setOnClickListener(clickListener);

		// Resets to page 1 and shows the loading view before the request, so a reload always
		// starts from the first page.
		if (!isLoading) {
			this.itemId = itemId;
			this.subId = subId;
			pageIndex = 1;
			XCommentPListView.this.showView(loadingView);
			loadData(dataCallback);
		}
	}

	/**
	 * Renders commentList entry i; an entry whose commentLists fails the ObjTool check adds no
	 * row.
	 */
	private void appendComment(int i) {

		// 单个评论 因为有子列表进行的封装
		final CommentStruct commentStruct = commentList.get(i);

		// 判断楼主评论是楼主还是子评论部分 是否为空
		if (ObjTool.isNotNull(commentStruct.commentLists)) {

			// 楼主评论
			FloorComment floorComment = commentStruct.commentLists
					.get((commentStruct.commentLists.size() - 1));

			// The last element of commentLists is the top-level comment and the earlier ones are
			// its quoted chain; the cast needs this view to be built with an Activity context.
			ViewGroup viewGroup = (ViewGroup) ((Activity) context)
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

			date.setText(floorComment.getDate());
			userNam.setText(floorComment.getUserName());
			content.setText(floorComment.getContent());

			// The avatar comes from the CommentStruct, while name, date and text come from the
			// top-level FloorComment.
			ImageLoader.getInstance().displayImage(commentStruct.getAvatar(),
					avater, ImageOptions.defaultOptions, CustomApplication.helper);

			FloorView floorView = (FloorView) viewGroup
					.findViewById(R.id.sub_floors);
			// Each row gets its own listener bound to its CommentStruct, so a reply goes to that
			// comment.
			reply.setOnClickListener(new CommentItemClickListener(this,
					commentStruct));

			// A parentId of -1 hides the nested floor view; otherwise indices 0 to size-2 go into
			// it, so a list of 3 puts items 0 and 1 in the floor view and shows item 2 as the row.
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

			container.addView(viewGroup);
		}

	}

	/**
	 * Field initialisers run after the superclass constructor and before initView, so these
	 * objects already exist when setData wires them; each keeps a reference to this view.
	 */
	OnClickListener clickListener = new SupportButtonClickListener(this);

	LogPrinter dataCallback = new CommentLoadCallback(this);
	LogPrinter secondCallback = new CommentLoadMoreCallback(this);

	/**
	 * Builds an id such as content_12-3-1 from itemId 12 and subId 3, and sends it with the
	 * current pageIndex and the user token, so callers set pageIndex first.
	 */
	void loadData(LogPrinter callback) {
		if (ObjTool.isNotNull(itemId)) {
			StringBuffer contentId = new StringBuffer("content_")
					.append(itemId).append("-").append(subId).append("-1");
			new ReviewDetailsTask(callback, context).execute(
					contentId.toString(), String.valueOf(pageIndex),
					UserHelper.getOpAuthToken());
		} else {
			// When itemId fails the check, no request is sent and a toast is shown instead.
			AppTool.tsMsg(context, "栏目ID为空，无法获取数据");
		}
	}

	// 显示回复popupwindow
	void showReplyPopup(CommentStruct commentStruct) {
		// Each call builds a new popup and overwrites the field.
		replyPopup = new CommentModel((Activity) context,
				itemId, subId, sourceName, parentPath, commentStruct, new ReplySubmitListener(
						this));
		// INPUT_METHOD_NEEDED with ADJUST_RESIZE lets the keyboard open and resizes the window, so
		// the bottom-anchored popup stays above the keyboard.
		replyPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		replyPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// Anchors to R.id.main in the activity, so the hosting layout must contain that id.
		replyPopup.showAtLocation(
				(View) ((Activity) context).findViewById(R.id.main),
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	// 显示支持或者不支持
	final void showCommentPopup(boolean isSupport, CommentStruct commentStruct) {
		// Reads both percentages from reviewDetails, which must be loaded before a support tap
		// reaches this method.
		commentPopup = new CommentPopupWindow((Activity) context,
				itemId, subId, sourceName, parentPath, reviewDetails.zheng_per,
				reviewDetails.fan_per, isSupport, new SupportToggleCallback(
						this), commentStruct, new ReplySubmitListener(this));
		commentPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		commentPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		commentPopup.showAtLocation(
				(View) ((Activity) context).findViewById(R.id.main),
				Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	public List<CommentStruct> getConList() {
		return conList;
	}

	public void setConList(List<CommentStruct> conList) {
		this.conList = conList;
	}

}
