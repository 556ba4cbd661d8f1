/*
 * Shows one YueBa entry's details and its comment list for the id passed as the "id" extra, and
 * handles the sharing, commenting, sign-up and audit actions. Every onResume shows the loader and
 * calls refresh. refresh resets the sign-up state, hides both action buttons, empties the comments
 * and starts YueBaDetailTask and YueBaCommentListTask, each with a callback that is given this
 * activity. bindDetail, updateActionButtons and refreshComments read the detail, comments and flag
 * fields, so those fields must be filled before these methods run. ShareSDK reports share outcomes
 * through PlatformActionListener, and each outcome is posted to a ShareHandler as a message whose
 * arg1 says which outcome it was.
 */
package com.obsavio.ui.yueba;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ocean.util.PhoneUtil;
import com.obsavio.adapter.CommentAdapter;
import com.obsavio.app.R;
import com.obsavio.base.AppConfig;
import com.obsavio.base.BaseActivity;
import com.obsavio.base.CustomApplication;
import com.obsavio.http.YueBaCommentListTask;
import com.obsavio.http.YueBaCommentTask;
import com.obsavio.http.YueBaDetailTask;
import com.obsavio.model.ItemInfo;
import com.obsavio.model.YaoYueCommentStruct;
import com.obsavio.model.YaoYueStruct;
import com.obsavio.ui.CommentSendActivity;
import com.obsavio.utils.CheckUtil;
import com.obsavio.utils.DateTimeUtils;
import com.obsavio.utils.ShareHelper;
import com.obsavio.utils.UserHelper;
import com.obsavio.view.AutoNoSwitchGalleryYueBaDetail;
import com.obsavio.view.NoScrollListView;
import com.obsavio.view.popup.SharePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class YueBaDetailActivity extends BaseActivity implements
		PlatformActionListener {

	private ItemInfo itemInfo;
	private SharePopup sharePopup;

	/**
	 * Receives the share outcomes posted by onComplete, onCancel and onError; it is built with
	 * this activity.
	 */
	private Handler handler = new ShareHandler(this);

	PullToRefreshScrollView scrollView;
	NoScrollListView channelList;
	AutoNoSwitchGalleryYueBaDetail gallery;

	CommentAdapter commentAdapter;

	String activityId;

	TextView titleView;
	TextView statusView;
	TextView sponsorView;
	TextView signupCountView;
	TextView signupStartView;
	TextView signupEndView;
	TextView activityStartView;
	TextView activityEndView;
	TextView addressView;
	TextView descriptionView;

	ImageView commentButton;
	ImageView favButton;
	ImageView shareButton;
	TextView signupButton;
	TextView auditButton;

	/**
	 * Null until the detail result is stored; bindDetail and the sign-up branch of
	 * updateActionButtons read it.
	 */
	YaoYueStruct detail;
	/**
	 * Each refresh resets signedUp and detailLoaded to false; only bindDetail sets signupOpen, and
	 * it is true only for status "5".
	 */
	boolean signedUp = false;
	boolean detailLoaded = false;
	boolean signupOpen = false;

	int commentPage = 0;
	List<YaoYueCommentStruct> comments = new ArrayList<YaoYueCommentStruct>();

	/**
	 * Both values go to YueBaCommentListTask on every load, and nothing here changes them, so each
	 * refresh sends 0 and 10.
	 */
	int commentOffset = 0;
	int commentPageSize = 10;

	private String businessName = "";
	private String firstImageUrl = "";
	private String title = "";
	private String shareUrl = "";
	private String defaultComment = "好听哦";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yueba_detail);
		// ShareSDK is initialised once per creation, before any sharing from this screen.
		ShareSDK.initSDK(this);
		// May be null if the caller sent no "id"; it is passed unchanged to the detail,
		// comment-list and comment-post tasks and to sharing.
		activityId = getIntent().getStringExtra("id");
		initViews();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading here rather than in onCreate fetches fresh data each time the screen comes
		// back to the front, for example after the comment-send, sign-up or audit screens close.
		showLoading();
		refresh();
	}

	private void initViews() {
		initTitleBar();
		titleText.setText("详情");
		titleRight.setText(getResources().getString(R.string.comment_title));
		titleRight.setVisibility(View.VISIBLE);
		titleRight.setOnClickListener(this);

		scrollView = (PullToRefreshScrollView) this
				.findViewById(R.id.scroll_v);
		scrollView.setMode(PullToRefreshBase.Mode.PULL_DOWN_TO_REFRESH);
		scrollView.setOnRefreshListener(new DetailRefreshListener(this));

		channelList = (NoScrollListView) this.findViewById(R.id.channel_lv);
		commentAdapter = new CommentAdapter(this);
		channelList.setAdapter(commentAdapter);

		titleView = (TextView) this.findViewById(R.id.detail_title);
		statusView = (TextView) this.findViewById(R.id.detail_status);
		sponsorView = (TextView) this.findViewById(R.id.detail_faqi_name);
		signupCountView = (TextView) this
				.findViewById(R.id.detail_baoming_count);
		signupStartView = (TextView) this
				.findViewById(R.id.detail_baoming_start);
		signupEndView = (TextView) this.findViewById(R.id.detail_baoming_end);
		activityStartView = (TextView) this
				.findViewById(R.id.detail_huodong_start);
		activityEndView = (TextView) this.findViewById(R.id.detail_huodong_end);
		addressView = (TextView) this.findViewById(R.id.detail_huodong_address);
		descriptionView = (TextView) this.findViewById(R.id.detail_description);

		commentButton = (ImageView) this.findViewById(R.id.btn_comment);
		favButton = (ImageView) this.findViewById(R.id.btn_fav);
		shareButton = (ImageView) this.findViewById(R.id.btn_share);
		signupButton = (TextView) this.findViewById(R.id.btn_baoming);
		auditButton = (TextView) this.findViewById(R.id.btn_shenhe);
		gallery = (AutoNoSwitchGalleryYueBaDetail) findViewById(R.id.auto_gallery);

		commentButton.setOnClickListener(this);
		favButton.setOnClickListener(this);
		shareButton.setOnClickListener(this);
		signupButton.setOnClickListener(this);
		auditButton.setOnClickListener(this);
	}

	final void refresh() {
		signedUp = false;

		commentPage = 0;

		detailLoaded = false;

		auditButton.setVisibility(View.GONE);
		signupButton.setVisibility(View.GONE);

		// The field list and the adapter are both emptied so that the next load starts from no
		// comments.
		comments.clear();
		commentAdapter.clear();

		this.loadDetail();
		this.loadComments();
	}

	private void loadDetail() {
		new YueBaDetailTask(new DetailLoadCallback(this))
				.execute(activityId);
	}

	private void loadComments() {
		new YueBaCommentListTask(new DetailCommentsCallback(this))
				.execute(activityId, "0", commentOffset, commentPageSize);
	}

	/**
	 * Hands the whole comments list to the adapter through addComments; refresh clears both of
	 * them first.
	 */
	final void refreshComments() {
		commentAdapter.addComments(comments);
	}

	/**
	 * Besides filling the views, this keeps title, businessName, shareUrl and firstImageUrl for
	 * the share button, which sends empty strings until this has run.
	 */
	final void bindDetail() {
		titleView.setText(detail.getTitle());
		title = detail.getTitle();
		businessName = detail.getBusinessName();
		shareUrl = detail.getShareUrl();
		// Each known status code picks a label and a background, and only "5" opens sign-up. For
		// example, "10" gives the huodong string, its own background and signupOpen false, while
		// "15", "25", "45", "40", "30" and "20" all use the jieshu background. A code not listed
		// leaves statusView and signupOpen as they were.
		if (detail.getStatus().equals("5")) {
			signupOpen = true;
			statusView.setText(getResources().getString(
					R.string.yueba_yaoyue_status_baoming));
			statusView
					.setBackgroundResource(R.drawable.yaoyue_detail_status_baoming);
		} else if (detail.getStatus().equals("10")) {
			signupOpen = false;
			statusView.setText(getResources().getString(
					R.string.yueba_yaoyue_status_huodong));
			statusView
					.setBackgroundResource(R.drawable.yaoyue_detail_status_huodong);
		} else if (detail.getStatus().equals("15")) {
			signupOpen = false;
			statusView.setText(getResources().getString(
					R.string.yueba_yaoyue_status_jieshu));
			statusView
					.setBackgroundResource(R.drawable.yaoyue_detail_status_jieshu);
		} else if (detail.getStatus().equals("25")) {
			signupOpen = false;
			statusView.setText(getResources().getString(
					R.string.yueba_yaoyue_status_weikaishi));
			statusView
					.setBackgroundResource(R.drawable.yaoyue_detail_status_jieshu);
		} else if (detail.getStatus().equals("45")) {
			signupOpen = false;
			statusView.setText(getResources().getString(
					R.string.yueba_yaoyue_status_daishenhe));
			statusView
					.setBackgroundResource(R.drawable.yaoyue_detail_status_jieshu);
		} else if (detail.getStatus().equals("40")) {
			signupOpen = false;
			statusView.setText(getResources().getString(
					R.string.yueba_yaoyue_status_weishenhe));
			statusView
					.setBackgroundResource(R.drawable.yaoyue_detail_status_jieshu);
		} else if (detail.getStatus().equals("30")) {
			signupOpen = false;
			statusView.setText(getResources().getString(
					R.string.yueba_yaoyue_status_baomingend));
			statusView
					.setBackgroundResource(R.drawable.yaoyue_detail_status_jieshu);
		} else if (detail.getStatus().equals("20")) {
			signupOpen = false;
			statusView.setText(getResources().getString(
					R.string.yueba_yaoyue_status_cancel));
			statusView
					.setBackgroundResource(R.drawable.yaoyue_detail_status_jieshu);
		}

		// Without user_info, the sponsor is shown with the anonymous-name string.
		if (CheckUtil.isNotNull(detail.getUser_info())) {
			sponsorView.setText(detail.getUser_info().getNickname());
		} else {
			sponsorView.setText(getResources().getString(
					R.string.comment_name_niming));
		}

		signupCountView.setText(detail.getExtend());

		signupStartView.setText(DateTimeUtils.formatSecondsChinese(detail
				.getApplyStartTime()));
		signupEndView.setText(DateTimeUtils.formatSecondsChinese(detail
				.getApplyEndTime()));

		activityStartView.setText(DateTimeUtils.formatSecondsChinese(detail
				.getActivityStartTime()));
		activityEndView.setText(DateTimeUtils.formatSecondsChinese(detail
				.getActivityEndTime()));

		addressView.setText(detail.getAddress());
		descriptionView.setText(detail.getDetail());

		if (CheckUtil.isNotEmptyList(detail.getImages())) {
			// The first image is kept for sharing even when the Wi-Fi rule below keeps the gallery
			// hidden.
			firstImageUrl = detail.getImages().get(0);

			// The gallery is shown when AppConfig.isPicWifiOnly() is false or the device is on
			// Wi-Fi. Otherwise its visibility from the layout is left alone.
			if (!AppConfig.isPicWifiOnly() || PhoneUtil.isWifi(this)) {
				gallery.setVisibility(View.VISIBLE);
				gallery.setData(detail.getImages(), "", "");
			}
		}
	}

	/**
	 * Does nothing until detailLoaded is true. A signed-up user gets the audit button, which is
	 * enabled and uses the login style only while signupOpen is true; otherwise, when detail is
	 * present, the sign-up button is shown. Example: with detailLoaded true, signedUp false, an
	 * empty applyStatus and status "5", the sign-up button is enabled; applyStatus "1" gives a
	 * disabled gray button with the shenhe string, and any other non-empty value gives the
	 * yibaoming string.
	 */
	final void updateActionButtons() {
		if (this.detailLoaded) {
			if (this.signedUp) {
				if (this.signupOpen) {
					auditButton.setEnabled(true);
					auditButton
							.setBackgroundResource(R.drawable.conner_btn_login);
					auditButton.setVisibility(View.VISIBLE);
				} else {
					auditButton.setEnabled(false);
					auditButton
							.setBackgroundResource(R.drawable.conner_btn_gray);
					auditButton.setVisibility(View.VISIBLE);
				}
			} else {
				// With detail still null, nothing is shown and the sign-up button stays hidden
				// from refresh.
				if (CheckUtil.isNotNull(this.detail)) {
					if (!CheckUtil.isValidString(this.detail
							.getApplyStatus())) {
						if (this.signupOpen) {
							signupButton.setEnabled(true);
							signupButton
									.setText(getResources()
											.getString(
													R.string.yueba_detail_baoming));
							signupButton
									.setBackgroundResource(R.drawable.conner_btn_login);
							signupButton.setVisibility(View.VISIBLE);
						} else {
							signupButton.setEnabled(false);
							signupButton
									.setText(getResources()
											.getString(
													R.string.yueba_detail_baoming));
							signupButton
									.setBackgroundResource(R.drawable.conner_btn_gray);
							signupButton.setVisibility(View.VISIBLE);
						}
					} else {
						signupButton.setEnabled(false);
						if (this.detail.getApplyStatus().equals("1")) {
							signupButton.setText(getResources().getString(
									R.string.yueba_yaoyue_status_shenhe));
						} else {
							signupButton
									.setText(getResources()
											.getString(
													R.string.yueba_detail_yibaoming));
						}

						signupButton.setBackgroundResource(R.drawable.conner_btn_gray);
						signupButton.setVisibility(View.VISIBLE);
					}
				}
			}
		}
	}

	/**
	 * Acts on any request code whose result is RESULT_OK, so the "content" extra returned by the
	 * comment-send screen is posted through YueBaCommentTask for activityId; other results are
	 * ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		switch (resultCode)
		{
		case RESULT_OK:

			String content=intent.getStringExtra("content");
			new YueBaCommentTask(new CommentPostCallback(this)).execute(this.activityId, content);
			break;
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_title_right:
			Intent i = new Intent(this, YueBaCommentActivity.class);
			// Uses the loaded detail's id, so nothing happens until detail is set.
			if (detail == null) {
				break;
			}
			i.putExtra("id", detail.getId());
			this.startActivity(i);
			break;
		case R.id.btn_comment:
			Intent intent = new Intent(this,
					CommentSendActivity.class);
			this.startActivityForResult(intent, 1);

			break;
		case R.id.btn_share:
			ShareHelper.shareArticleWithImage(this, activityId, businessName, shareUrl,
					firstImageUrl, title, "");
			break;
		case R.id.btn_shenhe:
			// A signed-out user gets the login dialog and the screen is not opened; the same check
			// guards sign-up below.
			if (!UserHelper.isLoggedIn()) {
				CustomApplication
						.showLoginDialog((Context) this);
				return;
			}
			Intent intent2 = new Intent(this,
					YueBaBaoMingShenHeActivity.class);
			intent2.putExtra("id", detail.getId());
			this.startActivity(intent2);
			break;
		case R.id.btn_baoming:
			if (!UserHelper.isLoggedIn()) {
				CustomApplication
						.showLoginDialog((Context) this);
				return;
			}
			Intent intent3 = new Intent(this,
					YueBaBaoMingActivity.class);
			intent3.putExtra("id", detail.getId());
			this.startActivity(intent3);
			break;
		}
	}

	@Override
	public void onComplete(Platform platform, int i, HashMap<String, Object> arg2) {
		// arg1 tells ShareHandler the outcome: 0 is complete with the result map, 1 is cancel with
		// the action int, and 2 is error with the Throwable. The handler was created with the
		// activity on the main thread, so posting to it moves the handling onto that thread
		// whichever thread the callback runs on.
		Message msg = new Message();
		msg.arg1 = 0;
		msg.obj = arg2;
		handler.sendMessage(msg);
	}

	@Override
	public void onError(Platform platform, int i, Throwable arg2) {
		Message msg = new Message();
		msg.arg1 = 2;
		msg.obj = arg2;
		handler.sendMessage(msg);
	}

	@Override
	public void onCancel(Platform platform, int i) {
		Message msg = new Message();
		msg.arg1 = 1;
		msg.obj = i;
		handler.sendMessage(msg);
	}

}
